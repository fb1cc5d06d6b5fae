/*
 * Gathers cmd and args values with presence bits and produces Command messages. mergeCommand
 * copies the present fields from another Command, and mergeFromStream parses through
 * Command.PARSER and merges even a partly read result. resetFields returns everything to empty.
 * build and build_2 go through buildCommand, which throws when cmd is absent; buildPartialCommand
 * skips that check.
 */
package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class CommandBuilder extends GeneratedMessage.Builder
        implements CommandOrBuilder
{

    CommandBuilder()
    {
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
    {
        // Returns the descriptor that DescriptorAssigner stores as Descriptors.stateTable, the
        // tenth message type.
        return Descriptors.stateTable;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Descriptors.stateDescriptor.ensureFieldAccessorsInitialized(Command.class, CommandBuilder.class);
    }

    private Command buildCommand()
    {
        Command message = buildPartialCommand();
        // Example: a builder holding only args has bits 2, so the message fails isInitialized and
        // an UninitializedMessageException is thrown.
        if (!message.isInitialized())
            throw newUninitializedMessageException(message);
        return message;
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
    public final CommandBuilder mergeFrom(Message message)
    {
        return mergeFromMessage(message);
    }

    public final Message.Builder mergeFrom_16(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final CommandBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    private CommandBuilder mergeFromMessage(Message message)
    {
        // A Command is merged field by field; other message types use the base class's reflective
        // merge.
        if (message instanceof Command)
            return mergeCommand((Command) message);
        super.mergeFrom(message);
        return this;
    }

    private CommandBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            Command parsedMessage = null;
            try
            {
                // never runs; lets the parse exception be caught below
                if (false)
                    throw (InvalidProtocolBufferException) null;
                // parsePartialFrom skips the required-field check, so a Command without cmd is
                // still merged.
                parsedMessage = Command.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException parseException) {
                // The partly read message is merged in the finally block, then the error is
                // rethrown unchanged.
                parsedMessage = (Command) parseException.getUnfinishedMessage();
                throw parseException;
            } finally {
                if (parsedMessage != null)
                    mergeCommand(parsedMessage);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private CommandBuilder resetFields()
    {
        // Clears the base builder's unknown fields. -2 and -3 are masks that turn off only bit 1
        // or bit 2.
        super.clear();
        this.cmd_ = "";
        this.bitField0_ &= -2;
        this.args_ = "";
        this.bitField0_ &= -3;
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

    private CommandBuilder cloneBuilder()
    {
        // Builds a partial message and merges it into a fresh builder, so only fields whose bits
        // are set carry over.
        return new CommandBuilder().mergeCommand(buildPartialCommand());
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
        return Command.getDefaultInstance();
    }

    public final MessageLite build_2()
    {
        return buildCommand();
    }

    public final Command buildPartialCommand()
    {
        Command message = new Command(this, (byte) 0);
        int fromBits = this.bitField0_;
        int toBits = 0;
        // Values are copied whether present or not, and toBits records presence. Example: bits 3
        // give toBits 3.
        if ((fromBits & 0x1) == 1)
            toBits = 0x0 | 0x1;
        message.cmd_ = this.cmd_;
        if ((fromBits & 0x2) == 2)
            toBits |= 2;
        message.args_ = this.args_;
        message.bitField0_ = toBits;
        // Marks the builder clean for the base class's change tracking.
        onBuilt();
        return message;
    }

    @Override
    public final Message build()
    {
        return buildCommand();
    }

    @Override
    public final Message buildPartial()
    {
        return buildPartialCommand();
    }

    @Override
    public final boolean isInitialized()
    {
        // Requires cmd only, checked from the bits on every call.
        return (this.bitField0_ & 0x1) == 1;
    }

    public final CommandBuilder mergeCommand(Command other)
    {
        // The default instance is skipped by reference. Otherwise each field present in other
        // overwrites the builder's value, and unknown fields are combined.
        if (other != Command.getDefaultInstance())
        {
            if (other.hasCmd())
            {
                this.bitField0_ |= 1;
                this.cmd_ = other.cmd_;
                onChanged();
            }
            if (other.hasArgs())
            {
                this.bitField0_ |= 2;
                this.args_ = other.args_;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Same bit layout as Command.bitField0_: 1 cmd, 2 args.
     */
    private int bitField0_;
    private Object cmd_ = "";
    private Object args_ = "";
}
