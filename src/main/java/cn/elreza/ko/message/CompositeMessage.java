/*
 * Immutable protobuf message with a required int32 code in field 1 and eleven optional embedded
 * messages in fields 2 through 12. The stream constructor reads tags until input ends, sets one
 * bit of bitField per field seen and stores each value. getSerializedSize and writeTo then emit
 * only fields whose bit is set, in field-number order, followed by the unknown fields kept from
 * parsing. isInitialized requires code and every present sub-message to be initialized. Builders
 * come from ProtoMessageBuilder, and parsing goes through PARSER, a CompositeMessageParser that
 * calls the package-private stream constructor.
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

/**
 * Field n is tracked by bit 1 << (n - 1) of bitField, so code uses bit 1 and settings (field 12)
 * uses bit 2048. Each hasX method tests that bit, while each getter returns the stored value
 * whether or not the bit is set.
 */
public final class CompositeMessage extends GeneratedMessage implements ConfigOrBuilder {

    /**
     * Takes only the builder's unknown fields; bitField, code and the message fields keep their
     * Java defaults (0 and null) unless the caller assigns them afterwards.
     */
    private CompositeMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Package-private entry point used by ProtoMessageBuilder
    CompositeMessage(GeneratedMessage.Builder builder, byte marker) {
        // The marker byte only gives this constructor a signature distinct from the private one;
        // its value is never read.
        this(builder);
    }

    /**
     * Each tag is the field number shifted left three bits, or'd with the wire type. So 8 is field
     * 1 as a varint, 18 is field 2 length-delimited, and 0 means the input has ended.
     */
    private CompositeMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Fills every field with its default before reading, so a field absent from the input
            // reads as 0 or its type's default instance rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated field 1 overwrites the earlier code; the bit is set
                                // before the read.
                                this.bitField |= 1;
                                this.code = input.readInt32();
                                break;
                            case 18:
                                // If field 2 was already read, the earlier value is turned into a
                                // builder and the new one merged into it, so repeated occurrences
                                // combine instead of replacing. For example, two field-2 records
                                // that set different sub-fields yield one header holding both.
                                // Every case below follows the same pattern.
                                DetailBuilder detailBuilder = (this.bitField & 2) == 2 ? this.header.toBuilder() : null;
                                this.header = input.readMessage(Detail.PARSER, extensionRegistry);
                                if (detailBuilder != null) {
                                    detailBuilder.mergeDetail(this.header);
                                    this.header = detailBuilder.buildDetail();
                                }
                                this.bitField |= 2;
                                break;
                            case 26:
                                // Tag 26 is field 3: 26 >> 3 = 3, and 26 & 7 = 2 means
                                // length-delimited.
                                RequestInfoBuilder requestInfoBuilder = (this.bitField & 4) == 4 ? this.payload.toBuilder() : null;
                                this.payload = input.readMessage(RequestInfo.PARSER, extensionRegistry);
                                if (requestInfoBuilder != null) {
                                    requestInfoBuilder.mergeFromMessage(this.payload);
                                    this.payload = requestInfoBuilder.buildMessage();
                                }
                                this.bitField |= 4;
                                break;
                            case 34:
                                ClientInfoBuilder clientInfoBuilder = (this.bitField & 8) == 8 ? this.session.toBuilder() : null;
                                this.session = input.readMessage(ClientInfo.PARSER, extensionRegistry);
                                if (clientInfoBuilder != null) {
                                    clientInfoBuilder.mergeClientInfo(this.session);
                                    this.session = clientInfoBuilder.buildPartialClientInfo();
                                }
                                this.bitField |= 8;
                                break;
                            case 42:
                                ExtrasMessageBuilder extrasMessageBuilder = (this.bitField & 16) == 16 ? this.extras.toBuilder() : null;
                                this.extras = input.readMessage(ExtrasMessage.PARSER, extensionRegistry);
                                if (extrasMessageBuilder != null) {
                                    extrasMessageBuilder.mergeExtrasMessage(this.extras);
                                    this.extras = extrasMessageBuilder.buildExtrasMessage();
                                }
                                this.bitField |= 16;
                                break;
                            case 50:
                                NicknameBuilder nicknameBuilder = (this.bitField & 32) == 32 ? this.status.toBuilder() : null;
                                this.status = input.readMessage(Nickname.PARSER, extensionRegistry);
                                if (nicknameBuilder != null) {
                                    nicknameBuilder.mergeFromNickname(this.status);
                                    this.status = nicknameBuilder.buildPartialNickname();
                                }
                                this.bitField |= 32;
                                break;
                            case 58:
                                ItemBuilder itemBuilder = (this.bitField & 64) == 64 ? this.profile.toBuilder() : null;
                                this.profile = input.readMessage(Item.PARSER, extensionRegistry);
                                if (itemBuilder != null) {
                                    itemBuilder.mergeItem(this.profile);
                                    this.profile = itemBuilder.buildItem();
                                }
                                this.bitField |= 64;
                                break;
                            case 66:
                                ConfigMessageBuilder configMessageBuilder = (this.bitField & 128) == 128 ? this.config.toBuilder() : null;
                                this.config = input.readMessage(ConfigMessage.PARSER, extensionRegistry);
                                if (configMessageBuilder != null) {
                                    configMessageBuilder.mergeConfigMessage(this.config);
                                    this.config = configMessageBuilder.buildConfigMessage();
                                }
                                this.bitField |= 128;
                                break;
                            case 74:
                                TextMessageBuilder textMessageBuilder = (this.bitField & 256) == 256 ? this.detail.toBuilder() : null;
                                this.detail = input.readMessage(TextMessage.PARSER, extensionRegistry);
                                if (textMessageBuilder != null) {
                                    textMessageBuilder.mergeFromMessage(this.detail);
                                    this.detail = textMessageBuilder.buildInstance();
                                }
                                this.bitField |= 256;
                                break;
                            case 82:
                                DeviceInfoBuilder deviceInfoBuilder = (this.bitField & 512) == 512 ? this.stats.toBuilder() : null;
                                this.stats = input.readMessage(DeviceInfo.PARSER, extensionRegistry);
                                if (deviceInfoBuilder != null) {
                                    deviceInfoBuilder.mergeFromDeviceInfo(this.stats);
                                    this.stats = deviceInfoBuilder.buildPartialDeviceInfo();
                                }
                                this.bitField |= 512;
                                break;
                            case 90:
                                CommandBuilder commandBuilder = (this.bitField & 1024) == 1024 ? this.info.toBuilder() : null;
                                this.info = input.readMessage(Command.PARSER, extensionRegistry);
                                if (commandBuilder != null) {
                                    commandBuilder.mergeCommand(this.info);
                                    this.info = commandBuilder.buildPartialCommand();
                                }
                                this.bitField |= 1024;
                                break;
                            // Tag 98 = 12 << 3 | 2, the highest known field; every other tag falls
                            // to the default branch.
                            case 98:
                                ResponseStatusBuilder responseStatusBuilder = (this.bitField & 2048) == 2048 ? this.settings.toBuilder() : null;
                                this.settings = input.readMessage(ResponseStatus.PARSER, extensionRegistry);
                                if (responseStatusBuilder != null) {
                                    responseStatusBuilder.mergeFromMessage(this.settings);
                                    this.settings = responseStatusBuilder.buildMessage();
                                }
                                this.bitField |= 2048;
                                break;
                            default:
                                // Unrecognised tags are kept in unknownFieldsBuilder so they are
                                // written back on serialization. A false result from
                                // parseUnknownField ends the loop as if the input had ended.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled instance so a caller can recover the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException, so callers see
                        // one exception type carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable thrown) {
                    // unknownFields is final and must be assigned on the failure path too. This
                    // also leaves the attached unfinished message holding the unknown fields read
                    // so far.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw thrown;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked exception unchanged, even though this constructor
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Package-private entry point used by CompositeMessageParser
    CompositeMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte marker) {
        // The marker byte only separates this signature from the private stream constructor; its
        // value is unused.
        this(input, extensionRegistry);
    }

    /**
     * Used by the stream constructor and by the static block for DEFAULT_INSTANCE. It leaves
     * bitField alone, so every hasX method still reports the field absent.
     */
    private void initFields() {
        this.code = 0;
        this.header = Detail.getDefaultInstance();
        this.payload = RequestInfo.getDefaultInstance();
        this.session = ClientInfo.getDefaultInstance();
        this.extras = ExtrasMessage.getDefaultInstance();
        this.status = Nickname.getDefaultInstance();
        this.profile = Item.getDefaultInstance();
        this.config = ConfigMessage.getDefaultInstance();
        this.detail = TextMessage.getDefaultInstance();
        this.stats = DeviceInfo.getDefaultInstance();
        this.info = Command.getDefaultInstance();
        this.settings = ResponseStatus.getDefaultInstance();
    }

    /**
     * Returns a new ProtoMessageBuilder with this message merged in; toBuilder and toBuilder_2
     * both route here.
     */
    private ProtoMessageBuilder toBuilderImpl() {
        return ProtoMessageBuilder.create().mergeFromComposite(this);
    }

    public static CompositeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Uses PARSER's inherited AbstractParser.parseFrom, which rejects a result that fails
     * isInitialized, for example bytes that lack field 1.
     */
    public static CompositeMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static ProtoMessageBuilder newBuilder() {
        return ProtoMessageBuilder.create();
    }

    public final boolean hasCode() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Returns 0 when field 1 is absent, so use hasCode to tell absence from an explicit zero.
     */
    public final int getCode() {
        return this.code;
    }

    public final boolean hasHeader() {
        return (this.bitField & 2) == 2;
    }

    /**
     * On parsed messages and on the default instance, an absent header reads as Detail's default
     * instance.
     */
    public final Detail getHeader() {
        return this.header;
    }

    public final boolean hasPayload() {
        return (this.bitField & 4) == 4;
    }

    public final RequestInfo getPayload() {
        return this.payload;
    }

    public final boolean hasSession() {
        return (this.bitField & 8) == 8;
    }

    public final ClientInfo getSession() {
        return this.session;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<CompositeMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed; the first call stores the
     * total and later calls return it directly.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Only set fields count. For example, code = 150 takes one tag byte plus a two-byte
        // varint, 3 bytes in all; a negative code is sign-extended to a ten-byte varint, 11 bytes
        // in all.
        int fieldsSize = (this.bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.code) + 0 : 0;
        if ((this.bitField & 2) == 2) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // getSerializedSize.
            fieldsSize += CodedOutputStream.computeMessageSize(2, this.header);
        }
        if ((this.bitField & 4) == 4) {
            fieldsSize += CodedOutputStream.computeMessageSize(3, this.payload);
        }
        if ((this.bitField & 8) == 8) {
            fieldsSize += CodedOutputStream.computeMessageSize(4, this.session);
        }
        if ((this.bitField & 16) == 16) {
            fieldsSize += CodedOutputStream.computeMessageSize(5, this.extras);
        }
        if ((this.bitField & 32) == 32) {
            fieldsSize += CodedOutputStream.computeMessageSize(6, this.status);
        }
        if ((this.bitField & 64) == 64) {
            fieldsSize += CodedOutputStream.computeMessageSize(7, this.profile);
        }
        if ((this.bitField & 128) == 128) {
            fieldsSize += CodedOutputStream.computeMessageSize(8, this.config);
        }
        if ((this.bitField & 256) == 256) {
            fieldsSize += CodedOutputStream.computeMessageSize(9, this.detail);
        }
        if ((this.bitField & 512) == 512) {
            fieldsSize += CodedOutputStream.computeMessageSize(10, this.stats);
        }
        if ((this.bitField & 1024) == 1024) {
            fieldsSize += CodedOutputStream.computeMessageSize(11, this.info);
        }
        if ((this.bitField & 2048) == 2048) {
            fieldsSize += CodedOutputStream.computeMessageSize(12, this.settings);
        }
        // Unknown fields kept from parsing are written back by writeTo, so they count toward the
        // size.
        int serializedSize = fieldsSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reflective field access goes through this table, built from Descriptors.errorDescriptor,
     * which pairs this class with ProtoMessageBuilder.
     */
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.errorDescriptor.ensureFieldAccessorsInitialized(CompositeMessage.class, ProtoMessageBuilder.class);
    }

    /**
     * The result is cached as a byte: -1 unknown, 0 false, 1 true. Field 1 is required, and each
     * sub-message is checked only when its bit is set, so an absent sub-message cannot fail the
     * check. For example, code set plus a present but uninitialized header gives false, which is
     * cached as 0.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        if (!hasCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasHeader() && !this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasPayload() && !this.payload.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasSession() && !this.session.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasExtras() && !this.extras.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasStatus() && !this.status.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasProfile() && !this.profile.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasConfig() && !this.config.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasDetail() && !this.detail.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasStats() && !this.stats.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasInfo() && !this.info.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasSettings() || this.settings.isInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    public final boolean hasExtras() {
        return (this.bitField & 16) == 16;
    }

    public final ExtrasMessage getExtras() {
        return this.extras;
    }

    public final boolean hasStatus() {
        return (this.bitField & 32) == 32;
    }

    public final Nickname getStatus() {
        return this.status;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return ProtoMessageBuilder.create();
    }

    /**
     * The parent argument is not used; this returns the same kind of unattached builder that
     * newBuilder() gives.
     */
    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    public final Item getProfile() {
        return this.profile;
    }

    public final boolean hasProfile() {
        return (this.bitField & 64) == 64;
    }

    public final ConfigMessage getConfig() {
        return this.config;
    }

    public final boolean hasConfig() {
        return (this.bitField & 128) == 128;
    }

    public final TextMessage getDetail() {
        return this.detail;
    }

    public final boolean hasDetail() {
        return (this.bitField & 256) == 256;
    }

    public final DeviceInfo getStats() {
        return this.stats;
    }

    public final boolean hasStats() {
        return (this.bitField & 512) == 512;
    }

    @Override
    public final Message.Builder toBuilder() {
        return toBuilderImpl();
    }

    public final MessageLite.Builder toBuilder_2() {
        return toBuilderImpl();
    }

    public final Command getInfo() {
        return this.info;
    }

    public final boolean hasInfo() {
        return (this.bitField & 1024) == 1024;
    }

    /**
     * Delegates to GeneratedMessage for the Java serialization replacement object.
     */
    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Calls getSerializedSize before any bytes are written. Fields then go out in ascending
     * field-number order, followed by unknown fields, the same set and order that
     * getSerializedSize sums.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.code);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.header);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.payload);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.session);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.extras);
        }
        if ((this.bitField & 32) == 32) {
            output.writeMessage(6, this.status);
        }
        if ((this.bitField & 64) == 64) {
            output.writeMessage(7, this.profile);
        }
        if ((this.bitField & 128) == 128) {
            output.writeMessage(8, this.config);
        }
        if ((this.bitField & 256) == 256) {
            output.writeMessage(9, this.detail);
        }
        if ((this.bitField & 512) == 512) {
            output.writeMessage(10, this.stats);
        }
        if ((this.bitField & 1024) == 1024) {
            output.writeMessage(11, this.info);
        }
        if ((this.bitField & 2048) == 2048) {
            output.writeMessage(12, this.settings);
        }
        getUnknownFields().writeTo(output);
    }

    public final boolean hasSettings() {
        return (this.bitField & 2048) == 2048;
    }

    public final ResponseStatus getSettings() {
        return this.settings;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the compiler accepts rethrowing a
        // checked exception. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Public and non-final; parseFrom and getParserForType both use whatever parser is stored
     * here.
     */
    public static Parser<CompositeMessage> PARSER = new CompositeMessageParser();
    /**
     * Created with the no-arg constructor; its field values are filled by the static block below,
     * which runs after this initializer.
     */
    private static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    /**
     * -1 means not yet computed, 0 false, 1 true; read and written only by isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    ClientInfo session;
    /**
     * Assigned in each constructor; the stream constructor assigns it on both the success and the
     * failure path.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits, one per field number n at 1 << (n - 1); package-private, so code in the same
     * package can set it directly.
     */
    int bitField;
    int code;
    Command info;
    ConfigMessage config;
    DeviceInfo stats;
    Detail header;
    TextMessage detail;
    ExtrasMessage extras;
    Nickname status;
    Item profile;
    RequestInfo payload;
    ResponseStatus settings;

    static {
        // Gives the default instance default field values while bitField stays 0, so it reports
        // every field as absent and fails isInitialized.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Only used for DEFAULT_INSTANCE, which carries no unknown fields.
     */
    private CompositeMessage() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
}
