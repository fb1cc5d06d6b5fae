package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A progress report from the box (code 4112): the stage (id, 1), its name (label, 2) and the
 * progress (count, 3).
 */
public final class ResponseStatus extends GeneratedMessage implements ResponseStatusOrBuilder {
    public static final Parser<ResponseStatus> PARSER = new ResponseStatusParser();
    private static final ResponseStatus defaultInstance = new ResponseStatus(UnknownFieldSet.getDefaultInstance());
    private final UnknownFieldSet fields;

    private ResponseStatus(UnknownFieldSet fields) {
        this.fields = fields;
    }

    ResponseStatus(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.fields = builder.getUnknownFields();
    }

    ResponseStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            this.fields = UnknownFieldSet.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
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
        return fields;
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

    public int getId() {
        return FieldValues.int32(fields, 1);
    }

    public String getLabel() {
        return FieldValues.string(fields, 2);
    }

    public int getCount() {
        return FieldValues.int32(fields, 3);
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
        return fields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        fields.writeTo(output);
    }
}
