package cn.elreza.gamepad.net;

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
 * A search for boxes (cmd 1): the phone's pid, its name and the protocol version.
 */
public final class SearchReq extends GeneratedMessage implements SearchReqOrBuilder {
    public static final Parser<SearchReq> PARSER = new SearchReqParser();
    private static final SearchReq defaultInstance = new SearchReq();
    /**
     * One presence bit per field, in field order.
     */
    int bitField0_;
    Object pid_ = "";
    Object name_ = "";
    int protocolVersion_;
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;

    private SearchReq() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    SearchReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until the end tag; fields it does not know are kept.
     */
    SearchReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 24:
                        bitField0_ |= 0x4;
                        protocolVersion_ = input.readInt32();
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

    public static SearchReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SearchReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_SearchReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchReq.class, SearchReqBuilder.class);
    }

    public static SearchReqBuilder newBuilder() {
        return new SearchReqBuilder();
    }

    public static SearchReqBuilder newBuilder(SearchReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SearchReqBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected SearchReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public SearchReqBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0_ & 0x1) != 0;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) != 0;
    }

    public boolean hasProtocolVersion() {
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
        if (hasPid()) {
            size += CodedOutputStream.computeBytesSize(1, toBytes(pid_));
        }
        if (hasName()) {
            size += CodedOutputStream.computeBytesSize(2, toBytes(name_));
        }
        if (hasProtocolVersion()) {
            size += CodedOutputStream.computeInt32Size(3, protocolVersion_);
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
        if (hasProtocolVersion()) {
            output.writeInt32(3, protocolVersion_);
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
