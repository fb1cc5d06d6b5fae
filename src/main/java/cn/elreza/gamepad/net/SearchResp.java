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
 * A box's answer to a search (cmd 2): its pid and name.
 */
public final class SearchResp extends GeneratedMessage implements SearchRespOrBuilder {
    public static final Parser<SearchResp> PARSER = new SearchRespParser();
    private static final SearchResp defaultInstance = new SearchResp();
    /**
     * One presence bit per field, in field order.
     */
    int bitField0_;
    Object pid_ = "";
    Object name_ = "";
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;

    private SearchResp() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    SearchResp(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until the end tag; fields it does not know are kept.
     */
    SearchResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

    public static SearchResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SearchResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_SearchResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResp.class, SearchRespBuilder.class);
    }

    public static SearchRespBuilder newBuilder() {
        return new SearchRespBuilder();
    }

    public static SearchRespBuilder newBuilder(SearchResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SearchRespBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected SearchRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public SearchRespBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasPid() {
        return (bitField0_ & 0x1) != 0;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) != 0;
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
        unknownFields.writeTo(output);
    }

    /**
     * A string field holds a String until it is written, or the ByteString it was read as.
     */
    private static ByteString toBytes(Object value) {
        return value instanceof String ? ByteString.copyFromUtf8((String) value) : (ByteString) value;
    }
}
