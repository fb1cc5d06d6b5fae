/*
 * Holds a protobuf message with three string fields: pid, name and clientVersion. pid and name
 * must be present for the message to count as initialized. Messages come either from
 * ClientInfoBuilder, which hands over its values and presence bits, or from the stream constructor
 * behind PARSER, which reads tagged fields and keeps unrecognized ones in unknownFields. Each
 * field holds a String or a ByteString, and the byte getters encode a String as UTF-8 once and
 * cache it, so getSerializedSize and writeTo share that work. Presence lives in bitField0_: bit 1
 * for pid, 2 for name and 4 for clientVersion.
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

public final class ClientInfo extends GeneratedMessage
        implements ClientInfoOrBuilder
{
    /**
     * Takes only the unknown fields from the builder. ClientInfoBuilder.buildPartialClientInfo
     * sets the values and presence bits afterwards through package access.
     */
    private ClientInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Lets ClientInfoBuilder, in the same package, reach the private builder constructor; the byte
     * value is never read.
     */
    ClientInfo(GeneratedMessage.Builder builder, byte marker)
    {
        this(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE. The fields stay null until the static block calls
     * initFields, and bitField0_ stays 0, so every has method returns false.
     */
    private ClientInfo()
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields until the input ends, and a field seen twice keeps its last value because each
     * case overwrites. A tag is (field number << 3) | 2 for length-delimited data, so 10 is field
     * 1, 18 is field 2 and 34 is field 4.
     */
    private ClientInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            // Absent fields then read as "" rather than null.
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
                        // readTag returns 0 when the input has no more data.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.bitField0_ |= 1;
                            this.pid_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.name_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 4;
                            this.clientVersion_ = input.readBytes();
                            break;
                        // Any other tag goes to unknownFields, including field 3 or a known number
                        // sent with another wire type. parseUnknownField returns false on an
                        // end-group tag, which also stops the loop.
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException parseException) {
                // The partly read message travels on the exception, so
                // ClientInfoBuilder.mergeFromStream can still keep the fields read before the
                // error.
                throw parseException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                // Plain I/O failures become the protobuf exception type, keeping their message
                // text.
                throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so an unfinished message attached to an
                // exception still carries the unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Lets the checked InvalidProtocolBufferException leave a constructor that declares no
            // exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    ClientInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte marker)
    {
        this(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // On first use, binds the accessor table that Descriptors holds for this type to the
        // message and builder classes; later calls reuse the binding.
        return Descriptors.connectDescriptor.ensureFieldAccessorsInitialized(ClientInfo.class, ClientInfoBuilder.class);
    }

    @Override
    public final Parser<ClientInfo> getParserForType()
    {
        return PARSER;
    }

    private com.google.protobuf.ByteString getPidBytes()
    {
        // A String is encoded as UTF-8 on the first call and the ByteString is stored back in
        // pid_, so later calls skip the encoding. A value read from the wire is already a
        // ByteString.
        Object value = this.pid_;
        com.google.protobuf.ByteString bytes;
        if (value instanceof String)
        {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
            this.pid_ = bytes;
        }
        else
        {
            bytes = (com.google.protobuf.ByteString)value;
        }
        return bytes;
    }

    private com.google.protobuf.ByteString getNameBytes()
    {
        Object value = this.name_;
        com.google.protobuf.ByteString bytes;
        if (value instanceof String)
        {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
            this.name_ = bytes;
        }
        else
        {
            bytes = (com.google.protobuf.ByteString)value;
        }
        return bytes;
    }

    private com.google.protobuf.ByteString getClientVersionBytes()
    {
        Object value = this.clientVersion_;
        com.google.protobuf.ByteString bytes;
        if (value instanceof String)
        {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
            this.clientVersion_ = bytes;
        }
        else
        {
            bytes = (com.google.protobuf.ByteString)value;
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
        // -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
        // Example: with only name set, bitField0_ is 2, hasPid fails, and 0 is stored.
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1)
            return initialized == 1;
        if (!hasPid())
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // clientVersion is optional and never checked.
        if (!hasName())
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
        // Filling the size cache first also converts every String field to its cached ByteString
        // before anything is written.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order, followed by
        // the unknown fields.
        if ((this.bitField0_ & 0x1) == 1)
            output.writeBytes(1, getPidBytes());
        if ((this.bitField0_ & 0x2) == 2)
            output.writeBytes(2, getNameBytes());
        // Field number 4 matches tag 34 in the stream constructor.
        if ((this.bitField0_ & 0x4) == 4)
            output.writeBytes(4, getClientVersionBytes());
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize()
    {
        // -1 marks a size not yet computed. Example: pid "ab" alone costs 1 tag byte, 1 length
        // byte and 2 data bytes, so 4 plus any unknown fields.
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((this.bitField0_ & 0x1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        if ((this.bitField0_ & 0x2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        if ((this.bitField0_ & 0x4) == 4)
            size += CodedOutputStream.computeBytesSize(4, getClientVersionBytes());
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    public static ClientInfo getDefaultInstance()
    {
        // Shared message with no fields present. ClientInfoBuilder.mergeClientInfo compares
        // against it by reference and skips it.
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
    public final Message.Builder newBuilderForType()
    {
        return new ClientInfoBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The parent argument is ignored, so the returned builder reports its changes to no
        // parent.
        return newBuilder();
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Presence bits, written directly by ClientInfoBuilder: 1 for pid, 2 for name, 4 for
     * clientVersion.
     */
    int bitField0_;
    /**
     * Holds a String or a ByteString; see getPidBytes for the conversion.
     */
    Object pid_;
    Object name_;
    Object clientVersion_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    /**
     * ClientInfoBuilder.mergeFromStream parses through this parser, which calls the stream
     * constructor.
     */
    public static Parser<ClientInfo> PARSER = new ClientInfoParser();
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

    static
    {
        // Gives the default instance "" for each field, since the no-argument constructor leaves
        // them null.
        DEFAULT_INSTANCE.initFields();
    }
}
