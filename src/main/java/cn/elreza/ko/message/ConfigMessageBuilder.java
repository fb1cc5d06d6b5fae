package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a ConfigMessage.
 */
public final class ConfigMessageBuilder extends GeneratedMessage.Builder<ConfigMessageBuilder> {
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
        // The same as build, since no field is required.
        return buildConfigMessage();
    }

    public ConfigMessage buildConfigMessage() {
        ConfigMessage result = new ConfigMessage(this);
        onBuilt();
        return result;
    }

    /**
     * Takes the fields of other; a field set in both keeps the value of other.
     */
    public ConfigMessageBuilder mergeConfigMessage(ConfigMessage other) {
        // Values are appended per field number, so those of other come last and are the ones read.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
