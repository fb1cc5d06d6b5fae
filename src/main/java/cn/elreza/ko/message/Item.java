/*
 * Holds an immutable message with a required string (field 1) and a required int (field 2), in the
 * same pattern as Detail. An Item comes from ItemBuilder.buildItem, from ItemParser through the
 * stream constructor, or from the shared default instance. A presence bit mask drives encoding,
 * size and the required-field check. The name switches from String to a UTF-8 ByteString the first
 * time it is encoded. Size and initialization results are cached after their first call.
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

public final class Item extends GeneratedMessage implements ItemOrBuilder {
    /**
     * Shared parser; each call creates an Item through ItemParser and the stream constructor.
     */
    public static Parser<Item> PARSER = new ItemParser();
    /**
     * Required string field 1, held as a String or as its encoded bytes.
     */
    Object name;
    /**
     * Required int field 2.
     */
    int value;
    /**
     * Empty message; mergeItem compares against it by identity and skips it.
     */
    private static final Item DEFAULT_INSTANCE;
    /**
     * Holds unrecognized fields from the input; writeTo writes them back, so they survive a round
     * trip.
     */
    private final UnknownFieldSet unknownFields;
    /** Presence bits of the fields. */
    int bits;
    /**
     * Uses -1 for not yet computed, 0 for a missing required field, and 1 for both required fields
     * present.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until first computed; fields must not change after a size has been taken.
     */
    private int memoizedSerializedSize;

    /**
     * Called only by the static block to make the default instance.
     */
    private Item() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Takes the unknown fields from the builder; buildItem fills in the values and bits
     * afterwards.
     */
    private Item(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route used by ItemBuilder.buildItem; the byte argument only picks the
     * overload.
     */
    Item(GeneratedMessage.Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Tag 10 is field 1 length-delimited ((1 << 3) |
     * 2), and tag 16 is field 2 varint ((2 << 3) | 0).
     */
    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first, so fields missing from the input read as an empty string and
        // zero.
        initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bits |= 1;
                                // Stored as raw bytes; if field 1 repeats, the later value
                                // overwrites the earlier one.
                                this.name = input.readBytes();
                                break;
                            case 16:
                                this.bits |= 2;
                                this.value = input.readInt32();
                                break;
                            default:
                                // Other tags go to the unknown-field set; a false return ends
                                // parsing.
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read Item travels on the exception, so ItemBuilder.mergeFromStream
                // can merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unfinished message keeps the unknown fields read
                // before the error.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked and unchanged, because the constructor declares no checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible entry used by ItemParser; the byte argument only picks this overload.
     */
    Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Passing the default instance as prototype gives an empty builder, because mergeItem ignores
     * it.
     */
    public static ItemBuilder newBuilder(Item prototype) {
        return ItemBuilder.create().mergeItem(prototype);
    }

    /**
     * Encodes a String name as UTF-8 once and caches the ByteString in the field; a parsed name is
     * already bytes and is returned as is.
     */
    private ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets values only; the presence bits stay as they are.
     */
    private void initFields() {
        this.name = "";
        this.value = 0;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Returns a new builder with this message's present fields and unknown fields; this message
     * stays unchanged.
     */
    public final ItemBuilder toBuilder() {
        return ItemBuilder.create().mergeItem(this);
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Parser<Item> getParserForType() {
        return PARSER;
    }

    /**
     * Example: name "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5, and value 300 costs
     * 1 tag byte + 2 varint bytes = 3, for a total of 8 with no unknown fields.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bits & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getNameBytes());
            }

            if ((this.bits & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.value);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Binds the library's reflection accessors for Item and ItemBuilder to
     * Descriptors.statusDescriptor.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.statusDescriptor.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    /**
     * Both fields are required; the result is cached in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final Message.Builder newBuilderForType() {
        return ItemBuilder.create();
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ItemBuilder();
    }

    public final MessageLite.Builder toBuilder_2() {
        return this.toBuilder();
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes the present fields in field order, then the unknown fields; the size call first fills
     * the cache and converts a String name to bytes.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if ((this.bits & 1) == 1) {
            output.writeBytes(1, this.getNameBytes());
        }

        if ((this.bits & 2) == 2) {
            output.writeInt32(2, this.value);
        }

        this.getUnknownFields().writeTo(output);
    }

    public final boolean hasName() {
        return (bits & 0x01) == 0x01;
    }

    /**
     * Reads the bit set by parsing or copied by buildItem, not the value itself, so a value of
     * zero can still be present.
     */
    public final boolean hasValue() {
        return (bits & 0x02) == 0x02;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Has no presence bits set, so it encodes to zero bytes and is not initialized.
        DEFAULT_INSTANCE = new Item();
        Item.DEFAULT_INSTANCE.initFields();
    }
}
