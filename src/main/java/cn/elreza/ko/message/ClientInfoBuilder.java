/*
 * Collects pid, name and clientVersion values with presence bits and turns them into ClientInfo
 * messages. Setters reject null and set a bit. mergeClientInfo copies only the fields present in
 * another message, and mergeFromStream parses through ClientInfo.PARSER and merges the result.
 * build requires pid and name, while buildPartialClientInfo copies whatever is set. The methods
 * with numbered suffixes return the same results under other declared types.
 */
package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class ClientInfoBuilder extends GeneratedMessage.Builder
        implements ClientInfoOrBuilder
{

    ClientInfoBuilder()
    {
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
    {
        // Returns the descriptor that DescriptorAssigner stores as Descriptors.connectTable, the
        // third message type in the file.
        return Descriptors.connectTable;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Descriptors.connectDescriptor.ensureFieldAccessorsInitialized(ClientInfo.class, ClientInfoBuilder.class);
    }

    public final MessageLite build_2()
    {
        return build();
    }

    @Override
    public final ClientInfo build()
    {
        // Example: after setPid("a") alone, bitField0_ is 1, so the message fails isInitialized on
        // the missing name and an UninitializedMessageException is thrown.
        ClientInfo message = buildPartialClientInfo();
        if (!message.isInitialized())
            throw newUninitializedMessageException(message);
        return message;
    }

    public final ClientInfo buildPartialClientInfo()
    {
        // The message takes the builder's unknown fields here; values are assigned below through
        // package access.
        ClientInfo message = new ClientInfo(this, (byte) 0);
        int fromBits = this.bitField0_;
        int toBits = 0;
        // Values are copied even when absent, so presence is recorded only in toBits. Example:
        // bits 5 (pid and clientVersion) give toBits 5, and hasName is false.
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
        // Marks the builder clean for the base class's change tracking.
        onBuilt();
        return message;
    }

    @Override
    public final Message buildPartial()
    {
        return buildPartialClientInfo();
    }

    public final com.google.protobuf.AbstractMessage.Builder mergeFrom_14(Message message)
    {
        return mergeFromMessage(message);
    }

    public final com.google.protobuf.AbstractMessage.Builder mergeFrom_15(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ClientInfoBuilder mergeFrom(Message message)
    {
        return mergeFromMessage(message);
    }

    public final Message.Builder mergeFrom_16(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final ClientInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    private ClientInfoBuilder mergeFromMessage(Message message)
    {
        // A ClientInfo is merged field by field; any other message goes through the base class's
        // reflective merge.
        if (message instanceof ClientInfo)
            return mergeClientInfo((ClientInfo) message);
        super.mergeFrom(message);
        return this;
    }

    private ClientInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            ClientInfo parsedMessage = null;
            try
            {
                // never runs; lets the parse exception be caught below
                if (false)
                    throw (InvalidProtocolBufferException) null;
                // parsePartialFrom does not check required fields, so a message lacking pid or
                // name is still merged.
                parsedMessage = ClientInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException parseException) {
                // On a parse error, the fields read so far are taken from the exception and merged
                // in the finally block before the error propagates.
                parsedMessage = (ClientInfo) parseException.getUnfinishedMessage();
                throw parseException;
            } finally {
                if (parsedMessage != null)
                    mergeClientInfo(parsedMessage);
            }
            return this;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, whether checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    private ClientInfoBuilder resetFields()
    {
        // Clears the base builder's unknown fields. Each value then returns to "", and each bit is
        // cleared: -2, -3 and -5 are masks with only bit 1, 2 or 4 off.
        super.clear();
        this.pid_ = "";
        this.bitField0_ &= -2;
        this.name_ = "";
        this.bitField0_ &= -3;
        this.clientVersion_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    @Override
    public final GeneratedMessage.Builder clear()
    {
        return resetFields();
    }

    public final Message.Builder clear_2()
    {
        return resetFields();
    }

    public final MessageLite.Builder clear_3()
    {
        return resetFields();
    }

    private ClientInfoBuilder cloneBuilder()
    {
        // Only fields whose bits are set are copied; the rest keep the fresh builder's empty
        // strings.
        return new ClientInfoBuilder().mergeClientInfo(buildPartialClientInfo());
    }

    @Override
    public final GeneratedMessage.Builder clone()
    {
        return cloneBuilder();
    }

    public final Message.Builder clone_2()
    {
        return cloneBuilder();
    }

    public final MessageLite.Builder clone_3()
    {
        return cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return ClientInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        // Same rule as ClientInfo.isInitialized, computed from the bits on every call without
        // caching.
        return (this.bitField0_ & 0x1) == 1 && (this.bitField0_ & 0x2) == 2;
    }

    public final ClientInfoBuilder mergeClientInfo(ClientInfo other)
    {
        // The default instance has no fields set, so a reference check skips it. Any other message
        // overwrites each field it has and leaves the rest alone.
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
            // Unknown fields from other are combined with the builder's own.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    public final ClientInfoBuilder setPid(String pid)
    {
        // A null argument throws before any state changes. Otherwise the bit is set and onChanged
        // notifies the base class; setName and setClientVersion follow the same steps.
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

    /**
     * Same bit layout as ClientInfo.bitField0_: 1 pid, 2 name, 4 clientVersion.
     */
    private int bitField0_;
    /**
     * A String from a setter, or whatever a merged message held, such as a ByteString after
     * parsing.
     */
    private Object pid_ = "";
    private Object name_ = "";
    private Object clientVersion_ = "";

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
