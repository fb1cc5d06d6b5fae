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
 * A box's answer to a connect (code 4097): its pid, name, service version and KO version.
 */
public final class ExtrasMessage extends GeneratedMessage implements ExtrasMessageOrBuilder {
    public static final Parser<ExtrasMessage> PARSER = new ExtrasMessageParser();
    private static final ExtrasMessage defaultInstance = new ExtrasMessage();
    /**
     * One presence bit per field, in field order.
     */
    int bitField0_;
    Object pid_ = "";
    Object name_ = "";
    Object serviceVersion_ = "";
    Object koVersion_ = "";
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;

    private ExtrasMessage() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    ExtrasMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until the end tag; fields it does not know are kept.
     */
    ExtrasMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        pid_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        name_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        serviceVersion_ = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        koVersion_ = input.readBytes();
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

    public static ExtrasMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ExtrasMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.progressDescriptor.ensureFieldAccessorsInitialized(ExtrasMessage.class, ExtrasMessageBuilder.class);
    }

    public static ExtrasMessageBuilder newBuilder() {
        return new ExtrasMessageBuilder();
    }

    public static ExtrasMessageBuilder newBuilder(ExtrasMessage prototype) {
        return newBuilder().mergeExtrasMessage(prototype);
    }

    @Override
    public ExtrasMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ExtrasMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public ExtrasMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0_ & 0x1) != 0;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) != 0;
    }

    public String getName() {
        return name_ instanceof String ? (String) name_ : ((ByteString) name_).toStringUtf8();
    }

    public boolean hasServiceVersion() {
        return (bitField0_ & 0x4) != 0;
    }

    public boolean hasKoVersion() {
        return (bitField0_ & 0x8) != 0;
    }

    public String getKoVersion() {
        return koVersion_ instanceof String ? (String) koVersion_ : ((ByteString) koVersion_).toStringUtf8();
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
        if (hasPid()) {
            size += CodedOutputStream.computeBytesSize(1, toBytes(pid_));
        }
        if (hasName()) {
            size += CodedOutputStream.computeBytesSize(2, toBytes(name_));
        }
        if (hasServiceVersion()) {
            size += CodedOutputStream.computeBytesSize(3, toBytes(serviceVersion_));
        }
        if (hasKoVersion()) {
            size += CodedOutputStream.computeBytesSize(4, toBytes(koVersion_));
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasPid()) {
            output.writeBytes(1, toBytes(pid_));
        }
        if (hasName()) {
            output.writeBytes(2, toBytes(name_));
        }
        if (hasServiceVersion()) {
            output.writeBytes(3, toBytes(serviceVersion_));
        }
        if (hasKoVersion()) {
            output.writeBytes(4, toBytes(koVersion_));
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
