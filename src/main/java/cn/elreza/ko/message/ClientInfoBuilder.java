package cn.elreza.ko.message;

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
 * Mutable builder for ClientInfo; build needs pid and name to be set.
 */
public final class ClientInfoBuilder extends dw
        implements ClientInfoOrBuilder
{
    private ClientInfoBuilder(dy parent)
    {
        super(parent);
        boolean useFieldBuilders = ClientInfo.alwaysUseFieldBuilders;
    }

    ClientInfoBuilder()
    {
        boolean useFieldBuilders = ClientInfo.alwaysUseFieldBuilders;
    }

    ClientInfoBuilder(dy parent, byte marker)
    {
        this(parent);
    }

    @Override
    public final cv getDescriptorForType()
    {
        return Descriptors.connectTable;
    }

    @Override
    protected final ee internalGetFieldAccessorTable()
    {
        return Descriptors.connectDescriptor.a(ClientInfo.class, ClientInfoBuilder.class);
    }

    @Override
    public final fc build_2()
    {
        return build();
    }

    /**
     * Throws an uninitialized-message exception if pid or name is missing.
     */
    @Override
    public final ClientInfo build()
    {
        ClientInfo message = buildPartialClientInfo();
        if (!message.isInitialized())
            throw newUninitializedMessageException(message);
        return message;
    }

    /**
     * Field values are copied over whatever their state; presence bits are copied only where set.
     */
    public final ClientInfo buildPartialClientInfo()
    {
        ClientInfo message = new ClientInfo(this, (byte) 0);
        int fromBits = this.bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 1)
            toBits = 0x0 | 0x1;
        message.pid_ = this.pid_;
        if ((fromBits & 0x2) == 2)
            toBits |= 2;
        message.name_ = this.name_;
        if ((fromBits & 0x4) == 4)
            toBits |= 4;
        message.clientVersion_ = this.clientVersion_;
        message.bitField0_ = toBits;
        onBuilt();
        return message;
    }

    @Override
    public final fa buildPartial()
    {
        return buildPartialClientInfo();
    }

    @Override
    public final com.google.a.b mergeFrom_14(fa message)
    {
        return mergeFromMessage(message);
    }

    @Override
    public final com.google.a.b mergeFrom_15(j input, dr extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final fb mergeFrom(fa message)
    {
        return mergeFromMessage(message);
    }

    @Override
    public final fb mergeFrom_16(j input, dr extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final fd mergeFrom(j input, dr extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    private ClientInfoBuilder mergeFromMessage(fa message)
    {
        if (message instanceof ClientInfo)
            return mergeClientInfo((ClientInfo) message);
        super.mergeFrom_14(message);
        return this;
    }

    private ClientInfoBuilder mergeFromStream(j input, dr extensionRegistry)
    {
        try
        {
            ClientInfo parsedMessage = null;
            try
            {
                // never runs; lets the parse exception be caught below
                if (false)
                    throw (es) null;
                parsedMessage = ClientInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (es parseException) {
                // Keeps the fields parsed before the error, so they are merged in the finally
                // block.
                parsedMessage = (ClientInfo) parseException.a();
                throw parseException;
            } finally {
                if (parsedMessage != null)
                    mergeClientInfo(parsedMessage);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private ClientInfoBuilder resetFields()
    {
        super.clear();
        this.pid_ = "";
        // -2, -3 and -5 clear bits 0x1, 0x2 and 0x4 in turn.
        this.bitField0_ &= -2;
        this.name_ = "";
        this.bitField0_ &= -3;
        this.clientVersion_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    @Override
    public final dw clear()
    {
        return resetFields();
    }

    @Override
    public final fb clear_2()
    {
        return resetFields();
    }

    @Override
    public final fd clear_3()
    {
        return resetFields();
    }

    private ClientInfoBuilder cloneBuilder()
    {
        return new ClientInfoBuilder().mergeClientInfo(buildPartialClientInfo());
    }

    @Override
    public final dw clone()
    {
        return cloneBuilder();
    }

    @Override
    public final fb clone_2()
    {
        return cloneBuilder();
    }

    @Override
    public final fd clone_3()
    {
        return cloneBuilder();
    }

    @Override
    public final fa getDefaultInstanceForType()
    {
        return ClientInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        // Must match ClientInfo.isInitialized: pid and name both set.
        return (this.bitField0_ & 0x1) == 1 && (this.bitField0_ & 0x2) == 2;
    }

    public final ClientInfoBuilder mergeClientInfo(ClientInfo other)
    {
        // Merging the default instance is skipped because it has nothing set.
        if (other != ClientInfo.getDefaultInstance())
        {
            if (other.hasPid())
            {
                this.bitField0_ |= 1;
                this.pid_ = other.pid_;
                onChanged();
            }
            if (other.hasName())
            {
                this.bitField0_ |= 2;
                this.name_ = other.name_;
                onChanged();
            }
            if (other.hasClientVersion())
            {
                this.bitField0_ |= 4;
                this.clientVersion_ = other.clientVersion_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * Null is rejected, so a set field always holds a real string.
     */
    public final ClientInfoBuilder setPid(String pid)
    {
        if (pid == null)
            throw new NullPointerException();
        this.bitField0_ |= 1;
        this.pid_ = pid;
        onChanged();
        return this;
    }

    public final ClientInfoBuilder setName(String name)
    {
        if (name == null)
            throw new NullPointerException();
        this.bitField0_ |= 2;
        this.name_ = name;
        onChanged();
        return this;
    }

    private int bitField0_;
    private Object pid_ = "";
    private Object name_ = "";
    private Object clientVersion_ = "";

    /**
     * Sets the optional field 4; passing null throws.
     */
    public final ClientInfoBuilder setClientVersion(String clientVersion)
    {
        if (clientVersion == null)
            throw new NullPointerException();
        this.bitField0_ |= 4;
        this.clientVersion_ = clientVersion;
        onChanged();
        return this;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
