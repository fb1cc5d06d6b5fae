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
 * A progress report from the box (code 4112): the stage (id), its name (label) and the progress (count).
 */
public final class ResponseStatus extends GeneratedMessage implements ResponseStatusOrBuilder {
    public static final Parser<ResponseStatus> PARSER = new ResponseStatusParser();
    private static final ResponseStatus defaultInstance = new ResponseStatus();
    /**
     * One presence bit per field, in field order.
     */
    int bitField0_;
    int id_;
    Object label_ = "";
    int count_;
    private final UnknownFieldSet unknownFields;
    private int memoizedSerializedSize = -1;

    private ResponseStatus() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    ResponseStatus(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads fields until the end tag; fields it does not know are kept.
     */
    ResponseStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 0x1;
                        id_ = input.readInt32();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        label_ = input.readBytes();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        count_ = input.readInt32();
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

    public static ResponseStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ResponseStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.fileDescriptor.ensureFieldAccessorsInitialized(ResponseStatus.class, ResponseStatusBuilder.class);
    }

    public static ResponseStatusBuilder newBuilder() {
        return new ResponseStatusBuilder();
    }

    public static ResponseStatusBuilder newBuilder(ResponseStatus prototype) {
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public ResponseStatusBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ResponseStatusBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public ResponseStatusBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasId() {
        return (bitField0_ & 0x1) != 0;
    }

    public int getId() {
        return id_;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x2) != 0;
    }

    public String getLabel() {
        return label_ instanceof String ? (String) label_ : ((ByteString) label_).toStringUtf8();
    }

    public boolean hasCount() {
        return (bitField0_ & 0x4) != 0;
    }

    public int getCount() {
        return count_;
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
        if (hasId()) {
            size += CodedOutputStream.computeInt32Size(1, id_);
        }
        if (hasLabel()) {
            size += CodedOutputStream.computeBytesSize(2, toBytes(label_));
        }
        if (hasCount()) {
            size += CodedOutputStream.computeInt32Size(3, count_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasId()) {
            output.writeInt32(1, id_);
        }
        if (hasLabel()) {
            output.writeBytes(2, toBytes(label_));
        }
        if (hasCount()) {
            output.writeInt32(3, count_);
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
