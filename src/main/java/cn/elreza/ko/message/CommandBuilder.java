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
 * Mutable builder for Command; build fails unless cmd is set.
 */
public final class CommandBuilder extends dw
        implements CommandOrBuilder
{
    private CommandBuilder(dy parent)
    {
        super(parent);
        boolean useFieldBuilders = Command.alwaysUseFieldBuilders;
    }

    CommandBuilder()
    {
        boolean useFieldBuilders = Command.alwaysUseFieldBuilders;
    }

    CommandBuilder(dy parent, byte marker)
    {
        this(parent);
    }

    @Override
    public final cv getDescriptorForType()
    {
        return Descriptors.stateTable;
    }

    @Override
    protected final ee internalGetFieldAccessorTable()
    {
        return Descriptors.stateDescriptor.a(Command.class, CommandBuilder.class);
    }

    /**
     * Throws if cmd is missing; use buildPartialCommand to skip this check.
     */
    private Command buildCommand()
    {
        Command message = buildPartialCommand();
        if (!message.isInitialized())
            throw newUninitializedMessageException(message);
        return message;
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

    private CommandBuilder mergeFromMessage(fa message)
    {
        if (message instanceof Command)
            return mergeCommand((Command) message);
        super.mergeFrom_14(message);
        return this;
    }

    /**
     * On a parse error, whatever was read before the error is still merged before the exception is
     * rethrown.
     */
    private CommandBuilder mergeFromStream(j input, dr extensionRegistry)
    {
        try
        {
            Command parsedMessage = null;
            try
            {
                // never runs; lets the parse exception be caught below
                if (false)
                    throw (es) null;
                parsedMessage = Command.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (es parseException) {
                // Gets the partial message attached by the Command parse constructor.
                parsedMessage = (Command) parseException.a();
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
        super.clear();
        this.cmd_ = "";
        // -2 clears bit 0x1 (cmd) and -3 clears bit 0x2 (args).
        this.bitField0_ &= -2;
        this.args_ = "";
        this.bitField0_ &= -3;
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

    private CommandBuilder cloneBuilder()
    {
        // Copies through a partial build, so clone works even when cmd is missing.
        return new CommandBuilder().mergeCommand(buildPartialCommand());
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
        return Command.getDefaultInstance();
    }

    @Override
    public final fc build_2()
    {
        return buildCommand();
    }

    /**
     * Values are always copied over, but presence bits only for fields marked set; an unset field
     * keeps its default with has false.
     */
    public final Command buildPartialCommand()
    {
        Command message = new Command(this, (byte) 0);
        int fromBits = this.bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 1)
            toBits = 0x0 | 0x1;
        message.cmd_ = this.cmd_;
        if ((fromBits & 0x2) == 2)
            toBits |= 2;
        message.args_ = this.args_;
        message.bitField0_ = toBits;
        onBuilt();
        return message;
    }

    @Override
    public final fa build()
    {
        return buildCommand();
    }

    @Override
    public final fa buildPartial()
    {
        return buildPartialCommand();
    }

    @Override
    public final boolean isInitialized()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    public final CommandBuilder mergeCommand(Command other)
    {
        // Merging the default instance is skipped because it carries no set fields.
        if (other != Command.getDefaultInstance())
        {
            // Only fields that are set overwrite, so an unset field in other leaves the value here
            // as it was.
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

    private int bitField0_;
    private Object cmd_ = "";
    private Object args_ = "";
}
