package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.dy;
import com.google.a.ee;
import com.google.a.es;
import com.google.a.fa;
import com.google.a.fb;
import com.google.a.fd;
import com.google.a.fg;
import com.google.a.g;
import com.google.a.ge;
import com.google.a.gf;
import com.google.a.j;
import com.google.a.k;

import java.io.IOException;

/**
 * Immutable message with one field, number 1, holding text. Bit 0 of bitField records whether text
 * was set, since the stored value alone cannot tell an unset field from one set to "".
 */
public final class TextMessage extends du implements TextMessageOrBuilder {

    private TextMessage(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Package-private entry point used by TextMessageBuilder
    TextMessage(dw builder, byte marker) {
        this(builder);
    }

    /**
     * Parsing constructor. Tags follow the protobuf wire rule (field number << 3) | wire type, so
     * 10 is field 1, length-delimited. A tag of 0 ends the input.
     */
    private TextMessage(j input, dr extensionRegistry) {
        try {
            // Set before reading so that a message without field 1 still holds a non-null text.
            this.text = "";
            gf unknownFieldsBuilder = ge.a();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField |= 1;
                                // If field 1 appears more than once, the later value overwrites
                                // the earlier one.
                                this.text = input.f();
                                break;
                            default:
                                // Other tags go into the unknown-field set so they are written
                                // back out by writeTo. A false return also ends the loop.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (es e) {
                        // The partially read message is attached to the exception.
                        // TextMessageBuilder.mergeFromStream reads it back with e.a() and merges
                        // it.
                        throw e.a(this);
                    } catch (IOException e) {
                        throw new es(e.getMessage()).a(this);
                    }
                } catch (Throwable thrown) {
                    // Unknown fields are frozen even when parsing fails, so the partial message
                    // attached to the exception is usable.
                    this.unknownFields = unknownFieldsBuilder.a();
                    makeExtensionsImmutable();
                    throw thrown;
                }
            }
            this.unknownFields = unknownFieldsBuilder.a();
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Package-private entry point used by TextMessageParser
    TextMessage(j input, dr extensionRegistry, byte marker) {
        this(input, extensionRegistry);
    }

    /**
     * text holds either a String or the value from g.a. The first call converts once and stores
     * the result back into text, so getSerializedSize and writeTo reuse that one conversion.
     */
    private final g getTextBytes() {
        Object value = this.text;
        if (!(value instanceof String)) {
            return (g) value;
        }
        g bytes = g.a((String) value);
        this.text = bytes;
        return bytes;
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextMessageBuilder newBuilder(TextMessage textMessage) {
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
    public final fa getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final fg<TextMessage> getParserForType() {
        return PARSER;
    }

    /**
     * The size is cached, with -1 meaning not yet computed. This is only sound because the message
     * never changes after construction.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // An unset field adds nothing to the size, matching writeTo, which skips it.
        int textSize = (this.bitField & 1) == 1 ? k.c(1, getTextBytes()) + 0 : 0;
        int serializedSize = textSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final ge getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected final ee internalGetFieldAccessorTable() {
        return Descriptors.resultDescriptor.a(TextMessage.class, TextMessageBuilder.class);
    }

    /**
     * text is required, so a message without it is not initialized. The answer is cached as 1 or
     * 0, with -1 meaning unknown.
     */
    @Override
    public final boolean isInitialized() {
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
    public final fb newBuilderForType() {
        return TextMessageBuilder.access$400();
    }

    @Override
    protected final fb newBuilderForType(dy parent) {
        return new TextMessageBuilder(parent, (byte) 0);
    }

    @Override
    public final fd toBuilder_2() {
        return toBuilder();
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(k output) throws IOException {
        // Fills the size cache and converts text before any bytes are written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.a(1, getTextBytes());
        }
        getUnknownFields().writeTo(output);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static fg<TextMessage> PARSER = new TextMessageParser();
    /**
     * Shared empty instance. Its bitField is 0, so hasText is false.
     */
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField;
    Object text;
    private final ge unknownFields;

    static {
        // The private constructor leaves text null, so the default instance gets "" here.
        DEFAULT_INSTANCE.text = "";
    }

    private TextMessage() {
        this.unknownFields = ge.b();
    }
}
