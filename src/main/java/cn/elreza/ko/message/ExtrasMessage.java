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
 * A box's answer to a connect (code 4097): its pid (1), name (2), service version (3) and KO
 * version (4).
 */
public final class ExtrasMessage extends GeneratedMessage implements ExtrasMessageOrBuilder {
    public static final Parser<ExtrasMessage> PARSER = new ExtrasMessageParser();
    private static final ExtrasMessage defaultInstance = new ExtrasMessage(UnknownFieldSet.getDefaultInstance());
    private final UnknownFieldSet fields;

    private ExtrasMessage(UnknownFieldSet fields) {
        this.fields = fields;
    }

    ExtrasMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.fields = builder.getUnknownFields();
    }

    ExtrasMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            this.fields = UnknownFieldSet.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static ExtrasMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ExtrasMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return fields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.progressDescriptor.ensureFieldAccessorsInitialized(ExtrasMessage.class, ExtrasMessageBuilder.class);
    }

    public static ExtrasMessageBuilder newBuilder() {
        return new ExtrasMessageBuilder();
    }

    public static ExtrasMessageBuilder newBuilder(ExtrasMessage prototype) {
        return newBuilder().mergeExtrasMessage(prototype);
    }

    @Override
    public ExtrasMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ExtrasMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public ExtrasMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    public String getName() {
        return FieldValues.string(fields, 2);
    }

    public String getKoVersion() {
        return FieldValues.string(fields, 4);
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
