package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a RequestInfo.
 */
public final class RequestInfoBuilder extends GeneratedMessage.Builder<RequestInfoBuilder> {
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
        // The same as build, since no field is required.
        return buildMessage();
    }

    public RequestInfo buildMessage() {
        RequestInfo result = new RequestInfo(this);
        onBuilt();
        return result;
    }

    /**
     * Takes the fields of other; a field set in both keeps the value of other.
     */
    public RequestInfoBuilder mergeFromMessage(RequestInfo other) {
        // Values are appended per field number, so those of other come last and are the ones read.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
