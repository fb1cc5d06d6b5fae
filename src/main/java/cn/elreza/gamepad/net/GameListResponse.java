/*
 * Protobuf message with a server id string (field 1), a game list string (field 2) and an int
 * operation (field 3), decoded by the stream constructor and encoded by writeTo. Each field's
 * presence is one bit in bitField0_ (1, 2 and 4), and the has methods, getSerializedSize and
 * writeTo all read those bits. The two string fields hold either a String or a ByteString and
 * switch form on access. The serialized size and the required-field check are cached after the
 * first call, with -1 meaning not yet computed.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class GameListResponse extends GeneratedMessage implements GameListResponseOrBuilder {
    private static final GameListResponse defaultInstance;
    public static final int GAMELIST_FIELD_NUMBER = 2;
    public static final int OPERATION_FIELD_NUMBER = 3;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser.
     */
    public static Parser<GameListResponse> PARSER = new GameListResponseParser();
    public static final int SERVERID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for serverId_, 2 for gameList_, 4 for operation_. A field whose bit is
     * clear is skipped when sizing and writing, even if its value is non-default.
     */
    int bitField0_;
    Object gameList_;
    int operation_;
    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means all three are
     * present.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached value is returned.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    /**
     * Holds either a String or a ByteString, like gameList_.
     */
    Object serverId_;

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * the field number shifted left by 3, OR the wire type: 10 is field 1 with wire type 2
     * (length-delimited), 18 is field 2 with wire type 2, and 24 is field 3 with wire type 0
     * (varint). If a field repeats, the last value wins.
     */
    GameListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean done;
        UnknownFieldSet.Builder unknownFieldsBuilder;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Sets the defaults first, so any field absent from the input reads as "" or 0 with its
        // presence bit clear.
        initFields();
        done = false;
        unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognised tags are stored in unknownFieldsBuilder; a false result
                        // ends the loop.
                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        // Kept as raw bytes; getServerId decodes them on first use.
                        this.serverId_ = input.readBytes();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.gameList_ = input.readBytes();
                        break;
                    case 24:
                        this.bitField0_ |= 4;
                        this.operation_ = input.readInt32();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can inspect what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as a protobuf parse error that carries the partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Unknown fields are kept even when parsing stops early
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    GameListResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Takes the builder's unknown fields as they are.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Field values stay unset here; the static initializer calls initFields on the single instance
     * built this way.
     */
    private GameListResponse(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static GameListResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_GameListResponse_descriptor;
    }

    private void initFields() {
        this.serverId_ = "";
        this.gameList_ = "";
        this.operation_ = 0;
    }

    public static GameListResponseBuilder newBuilder() {
        return GameListResponseBuilder.create();
    }

    public static GameListResponseBuilder newBuilder(GameListResponse prototype) {
        // Starts from an empty builder and merges every set field of the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public static GameListResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GameListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GameListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GameListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameListResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GameListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GameListResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GameListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GameListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GameListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public final GameListResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    // Holds either a String or raw bytes; converted lazily and cached when valid
    @Override
    public final String getGameList() {
        // After reading, the field holds raw bytes. The bytes are replaced by the decoded String
        // only when bs.isValidUtf8() accepts them, so bytes that fail that check are decoded again on each
        // call.
        Object ref = this.gameList_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.gameList_ = s;
        return s;
    }

    @Override
    public final ByteString getGameListBytes() {
        // A String value is encoded to UTF-8 once, and the result replaces the String, so later
        // calls and serialization reuse the same bytes.
        Object ref = this.gameList_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.gameList_ = b;
        return b;
    }

    @Override
    public final int getOperation() {
        return this.operation_;
    }

    @Override
    public final Parser<GameListResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // Example: serverId "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4;
        // operation 5 costs 1 tag byte and 1 varint byte, for 2. A negative operation takes a
        // 10-byte varint, because int32 values are sign-extended.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // computeBytesSize gives the encoded size of the field's tag together with its value.
            size += CodedOutputStream.computeBytesSize(1, getServerIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getGameListBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.operation_);
        }
        // Unknown fields kept from parsing are written back, so their size counts too.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final String getServerId() {
        // Same lazy decoding as getGameList: the decoded String replaces the bytes only when they
        // are valid UTF-8.
        Object ref = this.serverId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
            return s;
        }
        this.serverId_ = s;
        return s;
    }

    @Override
    public final ByteString getServerIdBytes() {
        // Caches the encoded bytes in place of the String, as getGameListBytes does.
        Object ref = this.serverId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.serverId_ = b;
        return b;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasGameList() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final boolean hasOperation() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final boolean hasServerId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_GameListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GameListResponse.class, GameListResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // All three fields are required. A 0 result is cached as well, so after the first call the
        // bits are not checked again.
        boolean initialized = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            if (!hasServerId()) {
                this.memoizedIsInitialized = (byte) 0;
                initialized = false;
            } else if (!hasGameList()) {
                this.memoizedIsInitialized = (byte) 0;
                initialized = false;
            } else if (hasOperation()) {
                this.memoizedIsInitialized = (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                initialized = false;
            }
        } else if (isInitialized != (byte) 1) {
            initialized = false;
        }
        return initialized;
    }

    @Override
    public final GameListResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final GameListResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public final GameListResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. Fields are written in number order, 1, 2 and 3,
        // followed by the unknown fields.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getServerIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getGameListBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.operation_);
        }
        getUnknownFields().writeTo(output);
    }

    static {
        // The shared default instance has "" and 0 values and no presence bits set, so
        // isInitialized reports false for it.
        defaultInstance = new GameListResponse(true);
        defaultInstance.initFields();
    }
}
