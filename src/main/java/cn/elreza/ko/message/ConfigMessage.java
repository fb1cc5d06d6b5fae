package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * A download request: the name (1), the address (2) and whether to install when done (3).
 * Nothing reads them here, so the fields are kept as they were read and written back the same.
 */
public final class ConfigMessage extends KeptFieldsMessage implements ConfigMessageOrBuilder {
    public static final Parser<ConfigMessage> PARSER = new ConfigMessageParser();
    /**
     * Holds no fields, so it serializes to zero bytes.
     */
    private static final ConfigMessage defaultInstance = new ConfigMessage(UnknownFieldSet.getDefaultInstance());

    private ConfigMessage(UnknownFieldSet fields) {
        super(fields);
    }

    ConfigMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The extension registry goes unused; every field is kept as read, known or not.
        super(read(input));
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ConfigMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.pingDescriptor.ensureFieldAccessorsInitialized(ConfigMessage.class, ConfigMessageBuilder.class);
    }

    public static ConfigMessageBuilder newBuilder() {
        return new ConfigMessageBuilder();
    }

    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        // Copies the prototype's kept fields into a fresh builder; the prototype itself stays as
        // it is.
        return newBuilder().mergeConfigMessage(prototype);
    }

    @Override
    public ConfigMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ConfigMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is ignored, so edits in the returned builder are never reported back to it.
        return newBuilder();
    }

    @Override
    public ConfigMessageBuilder toBuilder() {
        return newBuilder(this);
    }
}
