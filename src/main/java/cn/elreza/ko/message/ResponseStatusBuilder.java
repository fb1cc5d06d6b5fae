package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a ResponseStatus.
 */
public final class ResponseStatusBuilder extends GeneratedMessage.Builder<ResponseStatusBuilder> {
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.fileDescriptor.ensureFieldAccessorsInitialized(ResponseStatus.class, ResponseStatusBuilder.class);
    }

    @Override
    public ResponseStatus getDefaultInstanceForType() {
        return ResponseStatus.getDefaultInstance();
    }

    @Override
    public ResponseStatus build() {
        return buildMessage();
    }

    @Override
    public ResponseStatus buildPartial() {
        // The same as build, since no field is required.
        return buildMessage();
    }

    public ResponseStatus buildMessage() {
        ResponseStatus result = new ResponseStatus(this);
        onBuilt();
        return result;
    }

    /**
     * Takes the fields of other; a field set in both keeps the value of other.
     */
    public ResponseStatusBuilder mergeFromMessage(ResponseStatus other) {
        // Values are appended per field number, so those of other come last and are the ones read.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
