package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a RequestInfo.
 */
public final class RequestInfoBuilder extends GeneratedMessage.Builder<RequestInfoBuilder> {
    private int bitField0_;
    private Object name_ = "";
    private Object version_ = "";
    private Object description_ = "";

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.deviceDescriptor.ensureFieldAccessorsInitialized(RequestInfo.class, RequestInfoBuilder.class);
    }

    @Override
    public RequestInfo getDefaultInstanceForType() {
        return RequestInfo.getDefaultInstance();
    }

    @Override
    public RequestInfo build() {
        return buildMessage();
    }

    @Override
    public RequestInfo buildPartial() {
        return buildMessage();
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    public RequestInfo buildMessage() {
        RequestInfo result = new RequestInfo(this);
        result.name_ = name_;
        result.version_ = version_;
        result.description_ = description_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other.
     */
    public RequestInfoBuilder mergeFromMessage(RequestInfo other) {
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasVersion()) {
            version_ = other.version_;
        }
        if (other.hasDescription()) {
            description_ = other.description_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
