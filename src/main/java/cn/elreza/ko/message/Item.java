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
 * Message with a required string name (field 1) and a required int value (field 2); instances are
 * built by ItemBuilder or parsed by PARSER.
 */
public final class Item extends du implements ItemOrBuilder {
    public static fg<Item> PARSER = new ItemParser();
    /**
     * Required string field 1, held as a String or as its encoded bytes.
     */
    Object name;
    /**
     * Required int field 2.
     */
    int value;
    private static final Item DEFAULT_INSTANCE;
    private final ge unknownFields;
    /** Presence bits of the fields. */
    int bits;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    private Item() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ge.b();
    }

    private Item(dw<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    Item(dw builder, byte unused) {
        this(builder);
    }

    /**
     * Parses fields until tag 0 or until an unknown tag ends the group; unknown fields are kept,
     * not dropped.
     */
    private Item(j input, dr extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        gf unknownFieldsBuilder = ge.a();

        try {
            try {
                while (true) {
                    while (!done) {
                        // Tag is field number shifted left by 3 plus wire type: 10 is field 1
                        // length-delimited (1<<3|2), 16 is field 2 varint (2<<3|0).
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bits |= 1;
                                // Stored as bytes; getNameBytes returns it as is, so no string
                                // decode is needed on re-serialization.
                                this.name = input.f();
                                break;
                            case 16:
                                this.bits |= 2;
                                this.value = input.k();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (es e) {
                // The partly parsed message is attached to the exception so callers can still
                // merge what was read.
                throw e.a(this);
            } catch (IOException e) {
                throw (new es(e.getMessage())).a(this);
            } finally {
                // Runs on success and on failure, so even a partial message carries the unknown
                // fields read so far.
                this.unknownFields = unknownFieldsBuilder.a();
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Lets the checked parse exception escape a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    Item(j input, dr extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemBuilder newBuilder(Item prototype) {
        return ItemBuilder.create().mergeItem(prototype);
    }

    /**
     * Converts a String name to bytes once and caches the bytes back into the field.
     */
    private g getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            g b = g.a((String) ref);
            this.name = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    private void initFields() {
        this.name = "";
        this.value = 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final ItemBuilder toBuilder() {
        return ItemBuilder.create().mergeItem(this);
    }

    public final fa getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final fg<Item> getParserForType() {
        return PARSER;
    }

    /**
     * The size is memoized in memoizedSerializedSize, with -1 meaning not computed; this is valid
     * only because fields do not change after construction.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bits & 1) == 1) {
                size += k.c(1, this.getNameBytes());
            }

            if ((this.bits & 2) == 2) {
                size += k.c(2, this.value);
            }

            // Unknown fields are counted so that they round-trip on write.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final ge getUnknownFields() {
        return this.unknownFields;
    }

    protected final ee internalGetFieldAccessorTable() {
        return Descriptors.statusDescriptor.a(Item.class, ItemBuilder.class);
    }

    /**
     * Both required fields must be present; the result is cached as 1 or 0, with -1 meaning not
     * yet checked.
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

    public final fb newBuilderForType() {
        return ItemBuilder.create();
    }

    protected final fb newBuilderForType(dy parent) {
        return new ItemBuilder(parent, (byte) 0);
    }

    public final fd toBuilder_2() {
        return this.toBuilder();
    }

    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public final void writeTo(k output) throws IOException {
        // Called for its side effect of filling the memoized sizes before bytes are written.
        this.getSerializedSize();
        if ((this.bits & 1) == 1) {
            output.a(1, this.getNameBytes());
        }

        if ((this.bits & 2) == 2) {
            output.a(2, this.value);
        }

        this.getUnknownFields().writeTo(output);
    }

    public final boolean hasName() {
        return (bits & 0x01) == 0x01;
    }

    public final boolean hasValue() {
        return (bits & 0x02) == 0x02;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The default instance has empty name and zero value with no presence bits, so hasName and
        // hasValue are false on it.
        DEFAULT_INSTANCE = new Item();
        Item.DEFAULT_INSTANCE.initFields();
    }
}
