package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * A box's answer to a connect (code 4097): its pid (1), name (2), service version (3) and KO
 * version (4).
 */
public final class ExtrasMessage extends KeptFieldsMessage implements ExtrasMessageOrBuilder {
    public static final Parser<ExtrasMessage> PARSER = new ExtrasMessageParser();
    private static final ExtrasMessage defaultInstance = new ExtrasMessage(UnknownFieldSet.getDefaultInstance());

    private ExtrasMessage(UnknownFieldSet fields) {
        super(fields);
    }

    ExtrasMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    ExtrasMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The extension registry goes unused; every field is kept as read, known or not.
        super(read(input));
    }

    public static ExtrasMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ExtrasMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.progressDescriptor.ensureFieldAccessorsInitialized(ExtrasMessage.class, ExtrasMessageBuilder.class);
    }

    public static ExtrasMessageBuilder newBuilder() {
        return new ExtrasMessageBuilder();
    }

    public static ExtrasMessageBuilder newBuilder(ExtrasMessage prototype) {
        // Copies the prototype's kept fields into a fresh builder; the prototype itself stays as
        // it is.
        return newBuilder().mergeExtrasMessage(prototype);
    }

    @Override
    public ExtrasMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ExtrasMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is ignored, so edits in the returned builder are never reported back to it.
        return newBuilder();
    }

    @Override
    public ExtrasMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Field 2 decoded as UTF-8; fields 1 and 3 are kept but have no getter.
     */
    public String getName() {
        return string(2);
    }

    /**
     * Field 4 decoded as UTF-8, the last value if it was sent more than once.
     */
    public String getKoVersion() {
        return string(4);
    }
}
