package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a ConfigMessage.
 */
public final class ConfigMessageBuilder extends GeneratedMessage.Builder<ConfigMessageBuilder> {
    private int bitField0_;
    private Object name_ = "";
    private Object url_ = "";
    private boolean autoInstall_;

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.pingDescriptor.ensureFieldAccessorsInitialized(ConfigMessage.class, ConfigMessageBuilder.class);
    }

    @Override
    public ConfigMessage getDefaultInstanceForType() {
        return ConfigMessage.getDefaultInstance();
    }

    @Override
    public ConfigMessage build() {
        return buildConfigMessage();
    }

    @Override
    public ConfigMessage buildPartial() {
        return buildConfigMessage();
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    public ConfigMessage buildConfigMessage() {
        ConfigMessage result = new ConfigMessage(this);
        result.name_ = name_;
        result.url_ = url_;
        result.autoInstall_ = autoInstall_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other.
     */
    public ConfigMessageBuilder mergeConfigMessage(ConfigMessage other) {
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasUrl()) {
            url_ = other.url_;
        }
        if (other.hasAutoInstall()) {
            autoInstall_ = other.autoInstall_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
