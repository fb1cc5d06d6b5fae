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
import com.google.a.ge;
import com.google.a.gf;
import com.google.a.j;
import com.google.a.k;

import java.io.IOException;

/**
 * Immutable message with pid (field 1), name (field 2) and clientVersion (field 4); field 3 is
 * unused. Pid and name are required.
 */
public final class ClientInfo extends du
        implements ClientInfoOrBuilder
{
    private ClientInfo(dw<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    ClientInfo(dw builder, byte marker)
    {
        this(builder);
    }

    private ClientInfo()
    {
        this.unknownFields = ge.b();
    }

    /**
     * Parses until tag 0; other tags, including field 3, go to unknownFields and are written back
     * out unchanged.
     */
    private ClientInfo(j input, dr extensionRegistry)
    {
        try
        {
            initFields();
            gf unknownFieldsBuilder = ge.a();
            boolean done = false;
            try
            {
                while (!done)
                {
                    // never runs; lets the parse exception be caught below
                    if (false)
                        throw (es) null;
                    int tag = input.a();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.bitField0_ |= 1;
                            this.pid_ = input.f();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.name_ = input.f();
                            break;
                        // 34 is field 4 with the length-delimited wire type (4 << 3 | 2).
                        case 34:
                            this.bitField0_ |= 4;
                            this.clientVersion_ = input.f();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (es parseException) {
                // Attaches this partial message so mergeFromStream can keep the fields read so
                // far.
                throw parseException.a(this);
            } catch (IOException ioException) {
                throw new es(ioException.getMessage()).a(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.a();
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    ClientInfo(j input, dr extensionRegistry, byte marker)
    {
        this(input, extensionRegistry);
    }

    @Override
    protected final ee internalGetFieldAccessorTable()
    {
        return Descriptors.connectDescriptor.a(ClientInfo.class, ClientInfoBuilder.class);
    }

    @Override
    public final fg<ClientInfo> getParserForType()
    {
        return PARSER;
    }

    /**
     * Replaces a String value with its encoded bytes, so each string is encoded at most once.
     */
    private com.google.a.g getPidBytes()
    {
        Object value = this.pid_;
        com.google.a.g bytes;
        if (value instanceof String)
        {
            bytes = com.google.a.g.a((String)value);
            this.pid_ = bytes;
        }
        else
        {
            bytes = (com.google.a.g)value;
        }
        return bytes;
    }

    private com.google.a.g getNameBytes()
    {
        Object value = this.name_;
        com.google.a.g bytes;
        if (value instanceof String)
        {
            bytes = com.google.a.g.a((String)value);
            this.name_ = bytes;
        }
        else
        {
            bytes = (com.google.a.g)value;
        }
        return bytes;
    }

    private com.google.a.g getClientVersionBytes()
    {
        Object value = this.clientVersion_;
        com.google.a.g bytes;
        if (value instanceof String)
        {
            bytes = com.google.a.g.a((String)value);
            this.clientVersion_ = bytes;
        }
        else
        {
            bytes = (com.google.a.g)value;
        }
        return bytes;
    }

    private void initFields()
    {
        this.pid_ = "";
        this.name_ = "";
        this.clientVersion_ = "";
    }

    @Override
    public final boolean isInitialized()
    {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1)
            return initialized == 1;
        // Both pid and name must be set; clientVersion is optional.
        if (!hasPid())
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasName())
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(k output) throws IOException
    {
        // Computes and caches the size before any field is written.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1)
            output.a(1, getPidBytes());
        if ((this.bitField0_ & 0x2) == 2)
            output.a(2, getNameBytes());
        // Field number 4 here must match the 4 used in getSerializedSize and the tag 34 in the
        // parser.
        if ((this.bitField0_ & 0x4) == 4)
            output.a(4, getClientVersionBytes());
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((this.bitField0_ & 0x1) == 1)
            size += k.c(1, getPidBytes());
        if ((this.bitField0_ & 0x2) == 2)
            size += k.c(2, getNameBytes());
        if ((this.bitField0_ & 0x4) == 4)
            size += k.c(4, getClientVersionBytes());
        // Unknown fields count toward the size, so messages round-trip with no loss.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace()
    {
        return super.writeReplace();
    }

    public static ClientInfo getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfoBuilder newBuilder(ClientInfo prototype)
    {
        return new ClientInfoBuilder().mergeClientInfo(prototype);
    }

    public static ClientInfoBuilder newBuilder()
    {
        return new ClientInfoBuilder();
    }

    @Override
    public final ClientInfoBuilder toBuilder()
    {
        return new ClientInfoBuilder().mergeClientInfo(this);
    }

    @Override
    public final fa getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final fd toBuilder_2()
    {
        return toBuilder();
    }

    @Override
    public final ge getUnknownFields()
    {
        return this.unknownFields;
    }

    public final boolean hasPid()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    public final boolean hasName()
    {
        return (this.bitField0_ & 0x2) == 2;
    }

    public final boolean hasClientVersion()
    {
        return (this.bitField0_ & 0x4) == 4;
    }

    @Override
    public final fb newBuilderForType()
    {
        return new ClientInfoBuilder();
    }

    @Override
    protected final fb newBuilderForType(dy parent)
    {
        return new ClientInfoBuilder(parent, (byte) 0);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Bits: 0x1 pid, 0x2 name, 0x4 clientVersion.
     */
    int bitField0_;
    Object pid_;
    Object name_;
    Object clientVersion_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ge unknownFields;
    public static fg<ClientInfo> PARSER = new ClientInfoParser();
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

    static
    {
        DEFAULT_INSTANCE.initFields();
    }
}
