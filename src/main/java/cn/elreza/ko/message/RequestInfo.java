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
 * A box's answer to a search (code 2): its pid (1), name (2) and service version (3).
 */
public final class RequestInfo extends GeneratedMessage implements RequestInfoOrBuilder {
    public static final Parser<RequestInfo> PARSER = new RequestInfoParser();
    private static final RequestInfo defaultInstance = new RequestInfo(UnknownFieldSet.getDefaultInstance());
    private final UnknownFieldSet fields;

    private RequestInfo(UnknownFieldSet fields) {
        this.fields = fields;
    }

    RequestInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.fields = builder.getUnknownFields();
    }

    RequestInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            this.fields = UnknownFieldSet.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static RequestInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RequestInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return fields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.deviceDescriptor.ensureFieldAccessorsInitialized(RequestInfo.class, RequestInfoBuilder.class);
    }

    public static RequestInfoBuilder newBuilder() {
        return new RequestInfoBuilder();
    }

    public static RequestInfoBuilder newBuilder(RequestInfo prototype) {
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public RequestInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected RequestInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public RequestInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    public String getName() {
        return FieldValues.string(fields, 1);
    }

    public String getVersion() {
        return FieldValues.string(fields, 2);
    }

    public String getDescription() {
        return FieldValues.string(fields, 3);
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
