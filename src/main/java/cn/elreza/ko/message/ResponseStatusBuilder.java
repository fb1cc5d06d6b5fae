package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a ResponseStatus.
 */
public final class ResponseStatusBuilder extends GeneratedMessage.Builder<ResponseStatusBuilder> {
    private int bitField0_;
    private int id_;
    private Object label_ = "";
    private int count_;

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
        return buildMessage();
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    public ResponseStatus buildMessage() {
        ResponseStatus result = new ResponseStatus(this);
        result.id_ = id_;
        result.label_ = label_;
        result.count_ = count_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other.
     */
    public ResponseStatusBuilder mergeFromMessage(ResponseStatus other) {
        if (other.hasId()) {
            id_ = other.id_;
        }
        if (other.hasLabel()) {
            label_ = other.label_;
        }
        if (other.hasCount()) {
            count_ = other.count_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
