/*
 * Holds a protobuf message with two string fields: cmd, which is required, and args, which is
 * optional. Instances come from CommandBuilder, which copies in its values and presence bits, or
 * from the stream constructor behind PARSER, which keeps unrecognized fields in unknownFields.
 * Each field stores a String or a ByteString, and the byte getters encode a String as UTF-8 once
 * and cache it for getSerializedSize and writeTo. In bitField0_, bit 1 marks cmd and bit 2 marks
 * args.
 */
package cn.elreza.ko.message;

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

public final class Command extends GeneratedMessage implements CommandOrBuilder
{
  /**
   * Takes only the builder's unknown fields; CommandBuilder.buildPartialCommand sets the values
   * and bits afterwards through package access.
   */
  private Command(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  Command(GeneratedMessage.Builder builder, byte marker)
  {
    this(builder);
  }

  /**
   * Used only for DEFAULT_INSTANCE; the static block fills its fields after construction.
   */
  private Command()
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until the input ends, and a repeated field keeps its last value. 10 is field 1 and
   * 18 is field 2, both length-delimited, since a tag is (number << 3) | 2.
   */
  private Command(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    try
    {
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try
      {
        while (!done)
        {
          // never runs; lets the parse exception be caught below
          if (false)
            throw (InvalidProtocolBufferException) null;
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          case 10:
            this.bitField0_ |= 1;
            this.cmd_ = input.readBytes();
            break;
          case 18:
            this.bitField0_ |= 2;
            this.args_ = input.readBytes();
            break;
          // Other tags go to unknownFields, including a known field number sent with another wire
          // type. An end-group tag makes parseUnknownField return false, which stops the loop.
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              done = true;
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException parseException)
      {
        // Attaches the partly read message, so CommandBuilder.mergeFromStream can still merge the
        // fields read before the failure.
        throw parseException.setUnfinishedMessage(this);
      }
      catch (IOException ioException)
      {
        throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs even on failure, so the unfinished message keeps the unknown fields read up to that
        // point.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable thrown)
    {
      // Lets the checked parse exception escape a constructor with no throws clause.
      throw rethrowUnchecked(thrown);
    }
  }

  Command(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte marker)
  {
    this(input, extensionRegistry);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Descriptors.stateDescriptor.ensureFieldAccessorsInitialized(Command.class, CommandBuilder.class);
  }

  @Override
  public final Parser<Command> getParserForType()
  {
    return PARSER;
  }

  private com.google.protobuf.ByteString getCmdBytes()
  {
    // A String is encoded as UTF-8 on first use and the ByteString is stored back in cmd_, so
    // later calls reuse it; getArgsBytes does the same for args_.
    Object value = this.cmd_;
    com.google.protobuf.ByteString bytes;
    if (value instanceof String)
    {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
      this.cmd_ = bytes;
    }
    else
    {
      bytes = (com.google.protobuf.ByteString)value;
    }
    return bytes;
  }

  private com.google.protobuf.ByteString getArgsBytes()
  {
    Object value = this.args_;
    com.google.protobuf.ByteString bytes;
    if (value instanceof String)
    {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
      this.args_ = bytes;
    }
    else
    {
      bytes = (com.google.protobuf.ByteString)value;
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
    // Cached as -1 for unknown, 0 for missing cmd and 1 for complete. Example: a message with only
    // args set has bits 2 and stores 0.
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
  public final void writeTo(CodedOutputStream output) throws IOException
  {
    // Filling the size cache first also converts both string fields to cached ByteStrings.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getCmdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.writeBytes(2, getArgsBytes());
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    // Example: cmd "go" alone is 1 tag byte, 1 length byte and 2 data bytes, so 4 plus any unknown
    // fields.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getCmdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeBytesSize(2, getArgsBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static Command getDefaultInstance()
  {
    // Empty shared message; CommandBuilder.mergeCommand skips it by reference.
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
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public final MessageLite.Builder toBuilder_2()
  {
    return toBuilder();
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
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
  public final Message.Builder newBuilderForType()
  {
    return new CommandBuilder();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // The parent argument is ignored, so the returned builder reports its changes to no parent.
    return new CommandBuilder();
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Presence bits, written directly by CommandBuilder: 1 for cmd, 2 for args.
   */
  int bitField0_;
  Object cmd_;
  Object args_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;
  public static Parser<Command> PARSER = new CommandParser();
  private static final Command DEFAULT_INSTANCE = new Command();

  static
  {
    // Gives the default instance "" for both fields, which the no-argument constructor leaves
    // null.
    DEFAULT_INSTANCE.initFields();
  }
}
