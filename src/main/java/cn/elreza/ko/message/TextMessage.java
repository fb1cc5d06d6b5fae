/*
 * Immutable protobuf message with one required length-delimited field, text (field 1, tag 10 = 1
 * << 3 | 2). The stream constructor stores the raw bytes of field 1 and keeps unrecognised fields.
 * getTextBytes turns a String value into UTF-8 once, and getSerializedSize and writeTo both use
 * it. isInitialized is false unless field 1 is present. TextMessageBuilder fills built instances
 * by writing text and bitField directly, and TextMessageParser calls the stream constructor.
 */
package cn.elreza.ko.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TextMessage extends GeneratedMessage implements TextMessageOrBuilder {

    /**
     * Takes only the builder's unknown fields; TextMessageBuilder.buildInstance assigns text and
     * bitField right after this returns.
     */
    private TextMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Package-private entry point used by TextMessageBuilder
    TextMessage(GeneratedMessage.Builder builder, byte marker) {
        // The marker byte only separates this signature from the private constructor; its value is
        // unused.
        this(builder);
    }

    private TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Starts as an empty String so a message without field 1 still holds a non-null value.
            this.text = "";
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                // Stores the ByteString as read, without decoding it; a repeated
                                // field 1 replaces the earlier value.
                                this.text = input.readBytes();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially read message is attached to the exception.
                        // TextMessageBuilder.mergeFromStream reads it back with e.getUnfinishedMessage() and merges
                        // it.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Non-protobuf I/O errors become InvalidProtocolBufferException carrying
                        // the partial message as well.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable thrown) {
                    // Assigning the final unknownFields here keeps it set on the failure path, so
                    // the unfinished message attached to the exception carries the unknown fields
                    // read so far.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw thrown;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Rethrows a checked exception even though the constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Package-private entry point used by TextMessageParser
    TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte marker) {
        this(input, extensionRegistry);
    }

    /**
     * text holds either a String or the value from ByteString.a. The first call converts once and stores
     * the result back into text, so getSerializedSize and writeTo reuse that one conversion.
     */
    private final ByteString getTextBytes() {
        Object value = this.text;
        if (!(value instanceof String)) {
            return (ByteString) value;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) value);
        this.text = bytes;
        return bytes;
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextMessageBuilder newBuilder(TextMessage textMessage) {
        // Returns a fresh builder already holding the given message's text, presence bit and
        // unknown fields.
        return TextMessageBuilder.access$400().mergeFromMessage(textMessage);
    }

    public final boolean hasText() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public final TextMessageBuilder toBuilder() {
        return TextMessageBuilder.access$400().mergeFromMessage(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<TextMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For example, five ASCII characters of text give 1 tag byte + 1 length byte + 5 data
        // bytes = 7 bytes.
        int textSize = (this.bitField & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getTextBytes()) + 0 : 0;
        int serializedSize = textSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.resultDescriptor.ensureFieldAccessorsInitialized(TextMessage.class, TextMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet computed, 0 false, 1 true; only the presence of field 1 decides the
        // result.
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        if (!hasText()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return TextMessageBuilder.access$400();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent argument is not used; a plain new builder is returned.
        return new TextMessageBuilder();
    }

    public final MessageLite.Builder toBuilder_2() {
        return toBuilder();
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first; the write order, field 1 then unknown fields,
        // matches that computation.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeBytes(1, getTextBytes());
        }
        getUnknownFields().writeTo(output);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public and non-final; getParserForType and TextMessageBuilder.mergeFromStream use whatever
     * parser is stored here.
     */
    public static Parser<TextMessage> PARSER = new TextMessageParser();
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField;
    /**
     * Holds a String, either the initial empty value or one from a builder, or a ByteString read
     * from the wire or cached by getTextBytes.
     */
    Object text;
    private final UnknownFieldSet unknownFields;

    static {
        // The default instance has empty text and bitField 0, so hasText and isInitialized are
        // both false.
        DEFAULT_INSTANCE.text = "";
    }

    private TextMessage() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
}
