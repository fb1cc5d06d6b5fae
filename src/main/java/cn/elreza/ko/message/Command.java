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
 * Immutable message with two string fields, cmd (field 1) and args (field 2); cmd is required for
 * isInitialized.
 */
public final class Command extends du implements CommandOrBuilder
{
  private Command(dw<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  Command(dw builder, byte marker)
  {
    this(builder);
  }

  private Command()
  {
    this.unknownFields = ge.b();
  }

  /**
   * Parses from the stream until tag 0 or an end-group tag; unknown tags are kept in
   * unknownFields.
   */
  private Command(j input, dr extensionRegistry)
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
          // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
          // length-delimited.
          int tag = input.a();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          case 10:
            this.bitField0_ |= 1;
            // Stored as raw bytes; the string getters convert it later on demand.
            this.cmd_ = input.f();
            break;
          case 18:
            this.bitField0_ |= 2;
            this.args_ = input.f();
            break;
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              done = true;
            break;
          }
        }
      }
      catch (es parseException)
      {
        // Attaches the partly parsed message so a caller can still merge what was read.
        throw parseException.a(this);
      }
      catch (IOException ioException)
      {
        throw new es(ioException.getMessage()).a(this);
      }
      finally
      {
        // Runs even on failure, so the partial message always has its unknown fields set.
        this.unknownFields = unknownFieldsBuilder.a();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }

  Command(j input, dr extensionRegistry, byte marker)
  {
    this(input, extensionRegistry);
  }

  @Override
  protected final ee internalGetFieldAccessorTable()
  {
    return Descriptors.stateDescriptor.a(Command.class, CommandBuilder.class);
  }

  @Override
  public final fg<Command> getParserForType()
  {
    return PARSER;
  }

  /**
   * Caches the encoded form back into the field, so later size and write calls skip re-encoding.
   */
  private com.google.a.g getCmdBytes()
  {
    Object value = this.cmd_;
    com.google.a.g bytes;
    if (value instanceof String)
    {
      bytes = com.google.a.g.a((String)value);
      this.cmd_ = bytes;
    }
    else
    {
      bytes = (com.google.a.g)value;
    }
    return bytes;
  }

  private com.google.a.g getArgsBytes()
  {
    Object value = this.args_;
    com.google.a.g bytes;
    if (value instanceof String)
    {
      bytes = com.google.a.g.a((String)value);
      this.args_ = bytes;
    }
    else
    {
      bytes = (com.google.a.g)value;
    }
    return bytes;
  }

  private void initFields()
  {
    this.cmd_ = "";
    this.args_ = "";
  }

  @Override
  public final boolean isInitialized()
  {
    // -1 means not yet computed, 0 false, 1 true; the result is cached once computed.
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    if (!hasCmd())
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
    // Fills the size cache before writing, since length-prefixed nested writes depend on it.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.a(1, getCmdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.a(2, getArgsBytes());
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // The cached size is never reset, which works because the message is immutable after it is
    // built.
    if (size != -1)
      return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += k.c(1, getCmdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += k.c(2, getArgsBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static Command getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static CommandBuilder newBuilder(Command prototype)
  {
    return new CommandBuilder().mergeCommand(prototype);
  }

  @Override
  public final CommandBuilder toBuilder()
  {
    return new CommandBuilder().mergeCommand(this);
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

  public final boolean hasCmd()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final boolean hasArgs()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public final fb newBuilderForType()
  {
    return new CommandBuilder();
  }

  @Override
  protected final fb newBuilderForType(dy parent)
  {
    return new CommandBuilder(parent, (byte) 0);
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Bit 0x1 marks cmd as set and 0x2 marks args; the has methods read only these bits.
   */
  int bitField0_;
  Object cmd_;
  Object args_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final ge unknownFields;
  public static fg<Command> PARSER = new CommandParser();
  private static final Command DEFAULT_INSTANCE = new Command();

  static
  {
    // Default instance has empty strings and no presence bits set.
    DEFAULT_INSTANCE.initFields();
  }
}
