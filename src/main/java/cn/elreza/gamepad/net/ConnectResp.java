/*
 * Holds one immutable protobuf message with a required pid and name, an optional nested GameInfo,
 * an int32 service type and a service version string, and converts it to and from the wire format.
 * Bytes come in through the static parse methods, which delegate to PARSER, and builders from
 * newBuilder or toBuilder create instances through the builder constructor. Each field has one
 * presence bit in bitField0_, and getSerializedSize, writeTo, the has methods and isInitialized
 * all read those bits. The size and the initialized check are each computed once and cached, so
 * field values must be settled before either is first called.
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

public final class ConnectResp extends GeneratedMessage implements ConnectRespOrBuilder {
    /**
     * These are the field numbers on the wire. A tag is the field number shifted left three bits
     * plus the wire type, so pid (field 1, length-delimited type 2) arrives as tag 10 in the
     * parsing constructor.
     */
    public static final int GAME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PID_FIELD_NUMBER = 1;
    public static final int SERVICETYPE_FIELD_NUMBER = 4;
    public static final int SERVICEVERSION_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0;
    /**
     * All static parse methods and getParserForType use this one parser.
     */
    public static Parser<ConnectResp> PARSER = new ConnectRespParser();
    /**
     * It is built with the flag constructor, and its reference fields stay null until the static
     * block below runs initFields.
     */
    private static final ConnectResp defaultInstance = new ConnectResp(true);
    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize sets it once and never clears it.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    /**
     * The presence bits are 0x1 pid, 0x2 name, 0x4 game, 0x8 serviceType and 0x10 serviceVersion.
     * A field is written only when its bit is set, even if it holds the default value.
     */
    int bitField0_;
    /**
     * The string fields hold either a String or a ByteString byte string and are converted lazily in either
     * direction by the getters.
     */
    Object pid_;
    Object name_;
    /**
     * After initFields this is never null: an absent game is the GameInfo default instance, so
     * callers test hasGame rather than null.
     */
    GameInfo game_;
    int serviceType_;
    Object serviceVersion_;

    static {
        defaultInstance.initFields();
    }

    /**
     * Builders use this constructor, and only the unknown fields are read from the builder here.
     */
    ConnectResp(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads tags until the end of input or an end-group tag. Absent fields keep the defaults from
     * initFields, and a scalar or string field that is seen twice keeps the last value read.
     */
    ConnectResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults must be in place first, because fields missing from the input are never
        // assigned below.
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        // A zero tag marks the end of the input.
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 as length-delimited bytes. The raw ByteString is stored,
                    // and getPid turns it into a String only when asked.
                    case 10: {
                        this.bitField0_ |= 0x1;
                        this.pid_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        this.bitField0_ |= 0x2;
                        this.name_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        // Merge into an already parsed game instead of replacing it.
                        GameBuilder gameBuilder = null;
                        if ((this.bitField0_ & 0x4) == 0x4) {
                            gameBuilder = this.game_.toBuilder();
                        }
                        // The new occurrence is parsed on its own first. If an earlier game was
                        // seen, its builder merges the new one over it, so fields set in the later
                        // bytes win and unset ones keep their earlier values.
                        this.game_ = input.readMessage(GameInfo.PARSER, extensionRegistry);
                        if (gameBuilder != null) {
                            gameBuilder.mergeFrom(this.game_);
                            // buildPartial skips the required-field check, which is left to
                            // isInitialized.
                            this.game_ = gameBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x4;
                        break;
                    }
                    // Tag 32 is field 4 as a varint; a negative value is read back from its
                    // ten-byte sign-extended form.
                    case 32: {
                        this.bitField0_ |= 0x8;
                        this.serviceType_ = input.readInt32();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited like pid and name.
                    case 42: {
                        this.bitField0_ |= 0x10;
                        this.serviceVersion_ = input.readBytes();
                        break;
                    }
                    // Any other tag goes into the unknown-field set. parseUnknownField returns
                    // false on an end-group tag, which also ends the loop.
                    default: {
                        if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Other I/O failures are wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // This runs on success and on failure, so the unfinished message attached to an
            // exception still has its unknown fields; the final unknownFields is assigned here.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The boolean only selects this constructor for the default instance; its value is not read.
     */
    private ConnectResp(boolean b) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ConnectResp getDefaultInstance() {
        return ConnectResp.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_ConnectResp_descriptor;
    }

    private void initFields() {
        this.pid_ = "";
        this.name_ = "";
        this.game_ = GameInfo.getDefaultInstance();
        this.serviceType_ = 0;
        this.serviceVersion_ = "";
    }

    public static ConnectRespBuilder newBuilder() {
        return ConnectRespBuilder.create();
    }

    /**
     * Copies every set field of the given message into a fresh builder.
     */
    public static ConnectRespBuilder newBuilder(ConnectResp connectResp) {
        return newBuilder().mergeFrom(connectResp);
    }

    public static ConnectResp parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseDelimitedFrom(inputStream);
    }

    public static ConnectResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static ConnectResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(data);
    }

    public static ConnectResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConnectResp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(input);
    }

    public static ConnectResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConnectResp parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(inputStream);
    }

    public static ConnectResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static ConnectResp parseFrom(byte[] array) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(array);
    }

    public static ConnectResp parseFrom(byte[] array, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ConnectResp.PARSER.parseFrom(array, extensionRegistry);
    }

    @Override
    public final ConnectResp getDefaultInstanceForType() {
        return ConnectResp.defaultInstance;
    }

    @Override
    public final GameInfo getGame() {
        return this.game_;
    }

    @Override
    public final GameInfoOrBuilder getGameOrBuilder() {
        return this.game_;
    }

    /**
     * Decodes the bytes on first call; the String is cached only when isValidUtf8 reports the bytes
     * valid, so invalid data is decoded again each time.
     */
    @Override
    public final String getName() {
        final Object name = this.name_;
        if (name instanceof String) {
            return (String)name;
        }
        final ByteString bytes = (ByteString)name;
        final String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.name_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getNameBytes() {
        final Object name = this.name_;
        // A cached String is encoded once and the ByteString is stored back. The field switches
        // between the two forms depending on which getter ran last, and both forms hold the same
        // value.
        if (name instanceof String) {
            final String s = (String)name;
            final ByteString bytes = ByteString.copyFromUtf8(s);
            this.name_ = bytes;
            return bytes;
        }
        return (ByteString)name;
    }

    @Override
    public final Parser<ConnectResp> getParserForType() {
        return ConnectResp.PARSER;
    }

    @Override
    public final String getPid() {
        final Object pid = this.pid_;
        if (pid instanceof String) {
            return (String)pid;
        }
        final ByteString bytes = (ByteString)pid;
        final String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.pid_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getPidBytes() {
        final Object pid = this.pid_;
        if (pid instanceof String) {
            final String s = (String)pid;
            final ByteString bytes = ByteString.copyFromUtf8(s);
            this.pid_ = bytes;
            return bytes;
        }
        return (ByteString)pid;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // -1 marks a size that has not been computed; any other value is returned as it is.
        final int cached = size = this.memoizedSerializedSize;
        if (cached != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // Each set string field adds a tag, a length prefix and the payload: a pid of "ab"
            // gives 1 + 1 + 2 = 4 bytes.
            size = (0x0 + CodedOutputStream.computeBytesSize(1, this.getPidBytes()));
        }
        // size and nextSize take turns as the running total, and each step adds only when its
        // presence bit is set.
        int nextSize = size;
        if ((this.bitField0_ & 0x2) == 0x2) {
            nextSize = size + CodedOutputStream.computeBytesSize(2, this.getNameBytes());
        }
        size = nextSize;
        if ((this.bitField0_ & 0x4) == 0x4) {
            // The nested message adds a tag, a length prefix and the game's own serialized size.
            size = nextSize + CodedOutputStream.computeMessageSize(3, this.game_);
        }
        nextSize = size;
        if ((this.bitField0_ & 0x8) == 0x8) {
            // A serviceType of 5 costs 1 tag byte plus 1 varint byte; a negative value costs 1
            // plus 10.
            nextSize = size + CodedOutputStream.computeInt32Size(4, this.serviceType_);
        }
        size = nextSize;
        if ((this.bitField0_ & 0x10) == 0x10) {
            size = nextSize + CodedOutputStream.computeBytesSize(5, this.getServiceVersionBytes());
        }
        // Unknown fields kept from parsing are counted too, so re-serializing writes them back
        // unchanged.
        final int total = size + this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = total;
    }

    @Override
    public final int getServiceType() {
        return this.serviceType_;
    }

    @Override
    public final String getServiceVersion() {
        final Object serviceVersion = this.serviceVersion_;
        if (serviceVersion instanceof String) {
            return (String)serviceVersion;
        }
        final ByteString bytes = (ByteString)serviceVersion;
        final String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.serviceVersion_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getServiceVersionBytes() {
        final Object serviceVersion = this.serviceVersion_;
        if (serviceVersion instanceof String) {
            final String s = (String)serviceVersion;
            final ByteString bytes = ByteString.copyFromUtf8(s);
            this.serviceVersion_ = bytes;
            return bytes;
        }
        return (ByteString)serviceVersion;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasGame() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    public final boolean hasName() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public final boolean hasPid() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public final boolean hasServiceType() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    @Override
    public final boolean hasServiceVersion() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_ConnectResp_fieldAccessorTable.ensureFieldAccessorsInitialized(ConnectResp.class, ConnectRespBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // pid and name are required: if either is missing the check fails, whatever the other
        // fields hold.
        if (!this.hasPid()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // game is optional, but when it is present it must pass its own check.
        if (this.hasGame() && !this.getGame().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ConnectRespBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final ConnectRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public final ConnectRespBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes, including the nested game's, before any byte is written,
        // so the length prefix for field 3 reuses the cached value.
        this.getSerializedSize();
        // Fields are written in field-number order, each only if its presence bit is set, followed
        // by the unknown fields, so the byte count matches getSerializedSize.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, this.getPidBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, this.getNameBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, this.game_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.writeInt32(4, this.serviceType_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, this.getServiceVersionBytes());
        }
        this.getUnknownFields().writeTo(output);
    }
}
