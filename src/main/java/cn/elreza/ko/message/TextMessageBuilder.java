package cn.elreza.ko.message;

import com.google.a.b;
import com.google.a.cv;
import com.google.a.dr;
import com.google.a.dw;
import com.google.a.dy;
import com.google.a.ee;
import com.google.a.es;
import com.google.a.fa;
import com.google.a.fb;
import com.google.a.fc;
import com.google.a.fd;
import com.google.a.j;

/**
 * Mutable counterpart of TextMessage. Bit 0 of bitField has the same meaning as in the message.
 */
public final class TextMessageBuilder extends dw implements TextMessageOrBuilder {

    @Override
    protected final ee internalGetFieldAccessorTable() {
        return Descriptors.resultDescriptor.a(TextMessage.class, TextMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors TextMessage.isInitialized: only the presence of text matters.
        return (this.bitField & 1) == 1;
    }

    @Override
    public final cv getDescriptorForType() {
        return Descriptors.resultTable;
    }

    /**
     * A TextMessage is merged field by field. Any other message goes through the superclass merge
     * path.
     */
    private final TextMessageBuilder mergeFromAny(fa other) {
        if (other instanceof TextMessage) {
            return mergeFromMessage((TextMessage) other);
        }
        super.mergeFrom_14(other);
        return this;
    }

    /**
     * If parsing fails, whatever was read before the failure is merged into this builder before
     * the exception propagates. The builder can therefore hold partial data after a throw.
     */
    private final TextMessageBuilder mergeFromStream(j input, dr extensionRegistry) {
        try {
            TextMessage unfinished = null;
            TextMessage parsed;
            try {
                try {
                    parsed = TextMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (es e) {
                    unfinished = (TextMessage) e.a();
                    throw e;
                }
            } catch (Throwable thrown) {
                if (unfinished != null) {
                    mergeFromMessage(unfinished);
                }
                throw thrown;
            }
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static TextMessageBuilder access$400() {
        return new TextMessageBuilder();
    }

    /**
     * -2 is ~1, so only bit 0 is cleared.
     */
    private final TextMessageBuilder resetFields() {
        super.clear();
        this.text = "";
        this.bitField &= -2;
        return this;
    }

    /**
     * Goes through buildInstance, which does not check required fields, so a builder without text
     * can still be cloned.
     */
    private final TextMessageBuilder cloneBuilder() {
        return new TextMessageBuilder().mergeFromMessage(buildInstance());
    }

    /**
     * Throws when text was never set. Use buildPartial to get the message anyway.
     */
    private final TextMessage buildChecked() {
        TextMessage buildInstance = buildInstance();
        if (buildInstance.isInitialized()) {
            return buildInstance;
        }
        throw newUninitializedMessageException(buildInstance);
    }

    /**
     * Copies text and its presence bit with no checks. The message receives the same text object
     * reference the builder holds.
     */
    public final TextMessage buildInstance() {
        TextMessage textMessage = new TextMessage(this, (byte) 0);
        int toBitField = (this.bitField & 1) != 1 ? 0 : 1;
        textMessage.text = this.text;
        textMessage.bitField = toBitField;
        onBuilt();
        return textMessage;
    }

    /**
     * Merging the default instance changes nothing. An unset text in the source leaves this
     * builder's text as it is, while unknown fields are always merged.
     */
    public final TextMessageBuilder mergeFromMessage(TextMessage textMessage) {
        if (textMessage != TextMessage.getDefaultInstance()) {
            if (textMessage.hasText()) {
                this.bitField |= 1;
                this.text = textMessage.text;
                onChanged();
            }
            mergeUnknownFields(textMessage.getUnknownFields());
        }
        return this;
    }

    @Override
    public final fa build() {
        return buildChecked();
    }

    @Override
    public final fc build_2() {
        return buildChecked();
    }

    @Override
    public final fa buildPartial() {
        return buildInstance();
    }

    @Override
    public final dw clear() {
        return resetFields();
    }

    @Override
    public final fb clear_2() {
        return resetFields();
    }

    @Override
    public final fd clear_3() {
        return resetFields();
    }

    @Override
    public final dw clone() {
        return cloneBuilder();
    }

    @Override
    public final fb clone_2() {
        return cloneBuilder();
    }

    @Override
    public final fd clone_3() {
        return cloneBuilder();
    }

    @Override
    public final fa getDefaultInstanceForType() {
        return TextMessage.getDefaultInstance();
    }

    @Override
    public final b mergeFrom_14(fa other) {
        return mergeFromAny(other);
    }

    @Override
    public final b mergeFrom_15(j input, dr extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final fb mergeFrom(fa other) {
        return mergeFromAny(other);
    }

    @Override
    public final fb mergeFrom_16(j input, dr extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final fd mergeFrom(j input, dr extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    TextMessageBuilder() {
        boolean useFieldBuilders = TextMessage.alwaysUseFieldBuilders;
    }

    private TextMessageBuilder(dy parent) {
        super(parent);
        boolean useFieldBuilders = TextMessage.alwaysUseFieldBuilders;
    }

    // Package-private entry point used by TextMessage
    TextMessageBuilder(dy parent, byte marker) {
        this(parent);
    }

    private int bitField;
    /**
     * A new builder starts with text "" and bit 0 clear, so hasText is false until a value is set.
     */
    private Object text = "";
}
