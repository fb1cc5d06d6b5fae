package cn.elreza.ko.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A download request: the name, the address and whether to install when done.
 */
public final class ConfigMessage extends GeneratedMessage implements ConfigMessageOrBuilder {
    public static final Parser<ConfigMessage> PARSER = new ConfigMessageParser();
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    /**
     * One presence bit per field, in field order.
     */
    int bitField0_;
    Object name_ = "";
    Object url_ = "";
    boolean autoInstall_;
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;

    private ConfigMessage() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    ConfigMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until the end tag; fields it does not know are kept.
     */
    ConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        name_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        url_ = input.readBytes();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        autoInstall_ = input.readBool();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ConfigMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.pingDescriptor.ensureFieldAccessorsInitialized(ConfigMessage.class, ConfigMessageBuilder.class);
    }

    public static ConfigMessageBuilder newBuilder() {
        return new ConfigMessageBuilder();
    }

    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        return newBuilder().mergeConfigMessage(prototype);
    }

    @Override
    public ConfigMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ConfigMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public ConfigMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) != 0;
    }

    public boolean hasUrl() {
        return (bitField0_ & 0x2) != 0;
    }

    public boolean hasAutoInstall() {
        return (bitField0_ & 0x4) != 0;
    }

    /**
     * Every field is optional.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasName()) {
            size += CodedOutputStream.computeBytesSize(1, toBytes(name_));
        }
        if (hasUrl()) {
            size += CodedOutputStream.computeBytesSize(2, toBytes(url_));
        }
        if (hasAutoInstall()) {
            size += CodedOutputStream.computeBoolSize(3, autoInstall_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasName()) {
            output.writeBytes(1, toBytes(name_));
        }
        if (hasUrl()) {
            output.writeBytes(2, toBytes(url_));
        }
        if (hasAutoInstall()) {
            output.writeBool(3, autoInstall_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * A string field holds a String until it is written, or the ByteString it was read as.
     */
    private static ByteString toBytes(Object value) {
        return value instanceof String ? ByteString.copyFromUtf8((String) value) : (ByteString) value;
    }
}
