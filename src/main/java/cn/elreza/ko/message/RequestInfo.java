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
 * A box's answer to a search (code 2): its pid, name and service version.
 */
public final class RequestInfo extends GeneratedMessage implements RequestInfoOrBuilder {
    public static final Parser<RequestInfo> PARSER = new RequestInfoParser();
    private static final RequestInfo defaultInstance = new RequestInfo();
    /**
     * One presence bit per field, in field order.
     */
    int bitField0_;
    Object name_ = "";
    Object version_ = "";
    Object description_ = "";
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;

    private RequestInfo() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    RequestInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until the end tag; fields it does not know are kept.
     */
    RequestInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        version_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        description_ = input.readBytes();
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

    public static RequestInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RequestInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.deviceDescriptor.ensureFieldAccessorsInitialized(RequestInfo.class, RequestInfoBuilder.class);
    }

    public static RequestInfoBuilder newBuilder() {
        return new RequestInfoBuilder();
    }

    public static RequestInfoBuilder newBuilder(RequestInfo prototype) {
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public RequestInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected RequestInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public RequestInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) != 0;
    }

    public String getName() {
        return name_ instanceof String ? (String) name_ : ((ByteString) name_).toStringUtf8();
    }

    public boolean hasVersion() {
        return (bitField0_ & 0x2) != 0;
    }

    public String getVersion() {
        return version_ instanceof String ? (String) version_ : ((ByteString) version_).toStringUtf8();
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x4) != 0;
    }

    public String getDescription() {
        return description_ instanceof String ? (String) description_ : ((ByteString) description_).toStringUtf8();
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
        if (hasVersion()) {
            size += CodedOutputStream.computeBytesSize(2, toBytes(version_));
        }
        if (hasDescription()) {
            size += CodedOutputStream.computeBytesSize(3, toBytes(description_));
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
        if (hasVersion()) {
            output.writeBytes(2, toBytes(version_));
        }
        if (hasDescription()) {
            output.writeBytes(3, toBytes(description_));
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
