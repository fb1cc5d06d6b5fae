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
 * Message with required strings name (1) and label (2) and an optional int count (3).
 */
public final class Detail extends du implements DetailOrBuilder {
    public static fg<Detail> PARSER = new DetailParser();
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
    private static final Detail DEFAULT_INSTANCE;
    private final ge unknownFields;
    /** Presence bits of the fields. */
    int bits;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    private Detail() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ge.b();
    }

    private Detail(dw<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    Detail(dw builder, byte unused) {
        this(builder);
    }

    /**
     * Same parse loop as Item: tag 0 or a group-ending unknown tag stops it, and other unknown
     * tags are kept.
     */
    private Detail(j input, dr extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        boolean done = false;
        gf unknownFieldsBuilder = ge.a();

        try {
            try {
                while (true) {
                    while (!done) {
                        // 10 is field 1 bytes, 18 is field 2 bytes (2<<3|2), and 24 is field 3
                        // varint (3<<3).
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bits |= 1;
                                this.name = input.f();
                                break;
                            case 18:
                                this.bits |= 2;
                                this.label = input.f();
                                break;
                            case 24:
                                this.bits |= 4;
                                this.count = input.k();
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
                // The exception carries this partly filled message so builders can merge it.
                throw e.a(this);
            } catch (IOException e) {
                throw (new es(e.getMessage())).a(this);
            } finally {
                // Runs on every exit, so partial results still carry their unknown fields.
                this.unknownFields = unknownFieldsBuilder.a();
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Lets the checked exception escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    Detail(j input, dr extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DetailBuilder newBuilder(Detail prototype) {
        return DetailBuilder.create().mergeDetail(prototype);
    }

    public static DetailBuilder newBuilder() {
        return DetailBuilder.create();
    }

    /**
     * Caches the encoded bytes of a String name back into the field.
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

    /**
     * Same caching as getNameBytes, applied to label.
     */
    private g getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            g b = g.a((String) ref);
            this.label = b;
            return b;
        } else {
            return (g) ref;
        }
    }

    private void initFields() {
        this.name = "";
        this.label = "";
        this.count = 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final DetailBuilder toBuilder() {
        return DetailBuilder.create().mergeDetail(this);
    }

    public final fa getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final fg<Detail> getParserForType() {
        return PARSER;
    }

    /**
     * Memoized with -1 meaning unknown; only fields whose bit is set add to the size, and count
     * adds only when bit 4 is set.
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
                size += k.c(2, this.getLabelBytes());
            }

            if ((this.bits & 4) == 4) {
                size += k.c(3, this.count);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final ge getUnknownFields() {
        return this.unknownFields;
    }

    protected final ee internalGetFieldAccessorTable() {
        return Descriptors.headerDescriptor.a(Detail.class, DetailBuilder.class);
    }

    /**
     * Only name and label are required; a missing count does not make the message invalid.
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

    public final fb newBuilderForType() {
        return DetailBuilder.create();
    }

    protected final fb newBuilderForType(dy parent) {
        return new DetailBuilder(parent, (byte) 0);
    }

    public final fd toBuilder_2() {
        return this.toBuilder();
    }

    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public final void writeTo(k output) throws IOException {
        // Fills the memoized sizes before writing.
        this.getSerializedSize();
        if ((this.bits & 1) == 1) {
            output.a(1, this.getNameBytes());
        }

        if ((this.bits & 2) == 2) {
            output.a(2, this.getLabelBytes());
        }

        if ((this.bits & 4) == 4) {
            output.a(3, this.count);
        }

        this.getUnknownFields().writeTo(output);
    }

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
        throw (T) thrown;
    }

    static {
        // The default instance has empty strings and zero count, with every has-method false.
        DEFAULT_INSTANCE = new Detail();
        DEFAULT_INSTANCE.initFields();
    }
}
