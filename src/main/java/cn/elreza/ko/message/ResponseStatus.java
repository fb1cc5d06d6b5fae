package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * A progress report from the box (code 4112): the stage (syncType, 1), its name (2) and the
 * progress (3).
 */
public final class ResponseStatus extends KeptFieldsMessage implements ResponseStatusOrBuilder {
    public static final Parser<ResponseStatus> PARSER = new ResponseStatusParser();
    private static final ResponseStatus defaultInstance = new ResponseStatus(UnknownFieldSet.getDefaultInstance());

    private ResponseStatus(UnknownFieldSet fields) {
        super(fields);
    }

    ResponseStatus(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    ResponseStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The extension registry goes unused; every field is kept as read, known or not.
        super(read(input));
    }

    public static ResponseStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ResponseStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.fileDescriptor.ensureFieldAccessorsInitialized(ResponseStatus.class, ResponseStatusBuilder.class);
    }

    public static ResponseStatusBuilder newBuilder() {
        return new ResponseStatusBuilder();
    }

    public static ResponseStatusBuilder newBuilder(ResponseStatus prototype) {
        // Copies the prototype's kept fields into a fresh builder; the prototype itself stays as
        // it is.
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public ResponseStatusBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ResponseStatusBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is ignored, so edits in the returned builder are never reported back to it.
        return newBuilder();
    }

    @Override
    public ResponseStatusBuilder toBuilder() {
        return newBuilder(this);
    }

    public int getSyncType() {
        // Field 1 as a varint; an absent stage reads 0, just like a stage really sent as 0.
        return int32(1);
    }

    public String getName() {
        return string(2);
    }

    public int getProgress() {
        // Cut to 32 bits like every int32 field; an absent progress reads 0.
        return int32(3);
    }
}
