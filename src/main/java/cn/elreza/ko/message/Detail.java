/*
 * Holds an immutable message with two required strings (fields 1 and 2) and an optional int (field
 * 3), read and written in protobuf wire form. A Detail is made in one of three ways: by
 * DetailBuilder.buildDetail through the builder constructor, by DetailParser through the stream
 * constructor, or as the shared empty default instance. A bit mask records which fields are
 * present, and encoding, size and the required-field check all read that mask rather than the
 * field values. String fields switch from String to a UTF-8 ByteString the first time they are
 * encoded. Size and initialization results are cached after their first call.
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

public final class Detail extends GeneratedMessage implements DetailOrBuilder {
    /**
     * Shared parser; each parse runs through DetailParser into the stream constructor below.
     */
    public static Parser<Detail> PARSER = new DetailParser();
    /**
     * Required string field 1, held as a String or as its encoded bytes.
     */
    Object name;
    /**
     * Required string field 2, held as a String or as its encoded bytes.
     */
    Object label;
    /**
     * Optional int field 3.
     */
    int count;
    /**
     * Empty message returned by getDefaultInstance; mergeDetail compares against it by identity
     * and skips it.
     */
    private static final Detail DEFAULT_INSTANCE;
    /**
     * Holds fields read from input whose tags this class does not handle; writeTo writes them
     * back, so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /** Presence bits of the fields. */
    int bits;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means a required field is
     * missing, and 1 means both required fields are present.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, -1 until first computed; later calls reuse it, so fields
     * must not change once a size has been taken.
     */
    private int memoizedSerializedSize;

    /**
     * Called only by the static block; it leaves every presence bit clear and uses an empty
     * unknown-field set.
     */
    private Detail() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Takes only the builder's unknown fields; DetailBuilder.buildDetail assigns the values and
     * presence bits afterwards.
     */
    private Detail(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the private builder constructor, used by DetailBuilder.buildDetail;
     * the byte argument only tells the overloads apart.
     */
    Detail(GeneratedMessage.Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Reads fields until the end of input (tag 0), or until the unknown-field parser reports an
     * end-group tag; each known field sets its presence bit as it is read.
     */
    private Detail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first, so a field absent from the input reads as an empty string or
        // zero.
        this.initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            try {
                while (true) {
                    while (!done) {
                        // Each tag is (field number << 3) | wire type: 10 is field 1
                        // length-delimited, 18 is field 2 length-delimited, and 24 is field 3
                        // varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bits |= 1;
                                // Kept as raw bytes with no String made here; if field 1 repeats,
                                // the later value overwrites the earlier one.
                                this.name = input.readBytes();
                                break;
                            case 18:
                                this.bits |= 2;
                                this.label = input.readBytes();
                                break;
                            case 24:
                                this.bits |= 4;
                                this.count = input.readInt32();
                                break;
                            default:
                                // Any other tag goes into unknownFieldsBuilder; a false return
                                // ends the loop.
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so that DetailBuilder.mergeFromStream can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so callers see a single exception
                // type carrying the unfinished message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unfinished message attached to the exception keeps
                // the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // The constructor declares no checked exception, so the exception is rethrown
            // unchecked and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible entry used by DetailParser; the byte argument only selects this overload.
     */
    Detail(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Passing the default instance gives an empty builder, because mergeDetail returns early for
     * it.
     */
    public static DetailBuilder newBuilder(Detail prototype) {
        return DetailBuilder.create().mergeDetail(prototype);
    }

    public static DetailBuilder newBuilder() {
        return DetailBuilder.create();
    }

    /**
     * Encodes a String value as UTF-8 once and stores the ByteString back, so later size and write
     * calls reuse it; a parsed value is already a ByteString and is returned as is. Example: "ab"
     * becomes a 2-byte ByteString.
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
     * Does the same lazy String-to-bytes conversion as getNameBytes, for field 2.
     */
    private ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.label = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Resets values only and leaves the presence bits alone, so these defaults still count as
     * absent.
     */
    private void initFields() {
        this.name = "";
        this.label = "";
        this.count = 0;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Returns a new builder holding this message's present fields and unknown fields; this message
     * is left unchanged.
     */
    public final DetailBuilder toBuilder() {
        return DetailBuilder.create().mergeDetail(this);
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Parser<Detail> getParserForType() {
        return PARSER;
    }

    /**
     * Adds up the encoded size of each present field plus the unknown fields. Example: name "ab"
     * costs 1 tag byte + 1 length byte + 2 data bytes = 4, and count 5 costs 2; a negative count
     * is encoded as a 10-byte varint, so it costs 11.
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
                size += CodedOutputStream.computeBytesSize(2, this.getLabelBytes());
            }

            if ((this.bits & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.count);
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
     * Binds the library's reflection accessors for Detail and DetailBuilder to
     * Descriptors.headerDescriptor.
     */
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.headerDescriptor.ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    /**
     * Only fields 1 and 2 are required, and count is never checked; the answer is cached in
     * memoizedIsInitialized on the first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasLabel()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final Message.Builder newBuilderForType() {
        return DetailBuilder.create();
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    public final MessageLite.Builder toBuilder_2() {
        return this.toBuilder();
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes the present fields in field-number order, then the unknown fields. The size call
     * first fills the cache and turns String fields into ByteString before anything is written.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if ((this.bits & 1) == 1) {
            output.writeBytes(1, this.getNameBytes());
        }

        if ((this.bits & 2) == 2) {
            output.writeBytes(2, this.getLabelBytes());
        }

        if ((this.bits & 4) == 4) {
            output.writeInt32(3, this.count);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Presence comes only from the bit mask, so a field set to an empty string still counts as
     * present and is written.
     */
    public final boolean hasName() {
        return (bits & 0x01) == 0x01;
    }

    public final boolean hasLabel() {
        return (bits & 0x02) == 0x02;
    }

    public final boolean hasCount() {
        return (bits & 0x04) == 0x04;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape as it is; callers write throw
        // sneakyThrow(...) so the compiler sees the statement end.
        throw (T) thrown;
    }

    static {
        // Built with no presence bits, so it encodes to zero bytes and fails isInitialized.
        DEFAULT_INSTANCE = new Detail();
        DEFAULT_INSTANCE.initFields();
    }
}
