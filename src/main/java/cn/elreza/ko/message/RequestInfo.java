package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * A box's answer to a search (code 2): its pid (1), name (2) and service version (3).
 */
public final class RequestInfo extends KeptFieldsMessage implements RequestInfoOrBuilder {
    public static final Parser<RequestInfo> PARSER = new RequestInfoParser();
    private static final RequestInfo defaultInstance = new RequestInfo(UnknownFieldSet.getDefaultInstance());

    private RequestInfo(UnknownFieldSet fields) {
        super(fields);
    }

    RequestInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    RequestInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The extension registry goes unused; every field is kept as read, known or not.
        super(read(input));
    }

    public static RequestInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RequestInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.deviceDescriptor.ensureFieldAccessorsInitialized(RequestInfo.class, RequestInfoBuilder.class);
    }

    public static RequestInfoBuilder newBuilder() {
        return new RequestInfoBuilder();
    }

    public static RequestInfoBuilder newBuilder(RequestInfo prototype) {
        // Copies the prototype's kept fields into a fresh builder; the prototype itself stays as
        // it is.
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public RequestInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected RequestInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is ignored, so edits in the returned builder are never reported back to it.
        return newBuilder();
    }

    @Override
    public RequestInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Field 1 decoded as UTF-8, the last value if it was sent more than once.
     */
    public String getPid() {
        return string(1);
    }

    public String getName() {
        return string(2);
    }

    /**
     * Field 3; an older box that omits it reads as empty.
     */
    public String getServiceVersion() {
        return string(3);
    }
}
