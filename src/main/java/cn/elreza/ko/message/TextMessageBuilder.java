/*
 * Mutable builder for TextMessage that keeps its own text and presence bit. mergeFromMessage
 * copies text only when the source has it, and mergeFromStream parses a whole message and then
 * merges it. buildInstance copies the state into a new TextMessage, while build also throws when
 * field 1 is missing. clear resets to empty text with the bit cleared, and clone builds a partial
 * message and merges it into a new builder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class TextMessageBuilder extends GeneratedMessage.Builder implements TextMessageOrBuilder {

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.resultDescriptor.ensureFieldAccessorsInitialized(TextMessage.class, TextMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Matches TextMessage.isInitialized: true only once text has been set.
        return (this.bitField & 1) == 1;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.resultTable;
    }

    /**
     * A TextMessage takes the typed path; any other Message is merged by the superclass through
     * its descriptor.
     */
    private final TextMessageBuilder mergeFromAny(Message other) {
        if (other instanceof TextMessage) {
            return mergeFromMessage((TextMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Parsing runs to completion before anything is merged into this builder; only the failure
     * path merges a partial result.
     */
    private final TextMessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            TextMessage unfinished = null;
            TextMessage parsed;
            try {
                try {
                    parsed = TextMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (TextMessage) e.getUnfinishedMessage();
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

    /**
     * Returns a fresh empty builder; TextMessage calls it from newBuilder, toBuilder and
     * newBuilderForType().
     */
    static TextMessageBuilder access$400() {
        return new TextMessageBuilder();
    }

    private final TextMessageBuilder resetFields() {
        super.clear();
        this.text = "";
        // -2 has every bit set except bit 0, so this clears only the text presence bit.
        this.bitField &= -2;
        return this;
    }

    private final TextMessageBuilder cloneBuilder() {
        // Goes through buildInstance, so the new builder shares the current text object and
        // onBuilt runs on this builder.
        return new TextMessageBuilder().mergeFromMessage(buildInstance());
    }

    /**
     * Throws the library's uninitialized-message exception when text is unset, for example right
     * after clear().
     */
    private final TextMessage buildChecked() {
        TextMessage buildInstance = buildInstance();
        if (buildInstance.isInitialized()) {
            return buildInstance;
        }
        throw newUninitializedMessageException(buildInstance);
    }

    /**
     * Copies only bit 0 into the message. The text object is shared rather than copied, since both
     * String and ByteString are immutable.
     */
    public final TextMessage buildInstance() {
        TextMessage textMessage = new TextMessage(this, (byte) 0);
        int toBitField = (this.bitField & 1) != 1 ? 0 : 1;
        textMessage.text = this.text;
        textMessage.bitField = toBitField;
        onBuilt();
        return textMessage;
    }

    public final TextMessageBuilder mergeFromMessage(TextMessage textMessage) {
        // The default instance is skipped outright: it has no field set and no unknown fields.
        if (textMessage != TextMessage.getDefaultInstance()) {
            // Absent text leaves this builder's text untouched, so a merge cannot clear a value
            // already set.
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
    public final Message build() {
        return buildChecked();
    }

    public final MessageLite build_2() {
        return buildChecked();
    }

    @Override
    public final Message buildPartial() {
        return buildInstance();
    }

    @Override
    public final GeneratedMessage.Builder clear() {
        return resetFields();
    }

    public final Message.Builder clear_2() {
        return resetFields();
    }

    public final MessageLite.Builder clear_3() {
        return resetFields();
    }

    @Override
    public final GeneratedMessage.Builder clone() {
        return cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_3() {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TextMessage.getDefaultInstance();
    }

    public final AbstractMessage.Builder mergeFrom_14(Message other) {
        return mergeFromAny(other);
    }

    public final AbstractMessage.Builder mergeFrom_15(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final TextMessageBuilder mergeFrom(Message other) {
        return mergeFromAny(other);
    }

    public final Message.Builder mergeFrom_16(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final TextMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Package-private; TextMessage creates builders through access$400 or by calling this
     * constructor directly.
     */
    TextMessageBuilder() {
    }

    // Package-private entry point used by TextMessage

    private int bitField;
    /**
     * Starts as an empty String, so building without setting text still gives the message a
     * non-null value.
     */
    private Object text = "";
}
