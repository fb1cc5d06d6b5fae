/*
 * Holds one protobuf message with an int32 command code and up to eleven optional sub-messages,
 * each a request or response type. It can be parsed from wire bytes or built through a
 * KOMsgBuilder. Parsing fills the fields and sets presence bits in bitField0_. The has-accessors
 * read those bits, and isInitialized, getSerializedSize and writeTo all use them to choose which
 * fields count. Size and initialization results are cached after the first call, because an
 * instance does not change once built. Reflection-based access goes through the descriptor and
 * accessor table held by KOMsgProtos.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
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
import java.io.ObjectStreamException;

/**
 * Immutable message; presence of every field is tracked by one bit in bitField0_, and unset
 * message fields hold their type's default instance instead of null, so getters never need a null
 * check once initFields has run.
 */
public final class KOMsg extends GeneratedMessage
        implements KOMsgOrBuilder {
    /**
     * Shared empty instance, built with the no-init constructor so it does not recurse into
     * parsing; its fields are filled by the static block below, which runs after this line and
     * PARSER in textual order.
     */
    private static final KOMsg defaultInstance = new KOMsg(true);
    /**
     * Wire field numbers; each message field's tag is number shifted left by three OR'd with wire
     * type 2, e.g. SREQ 2 gives tag (2<<3)|2 = 18, matching the case labels in the parsing
     * constructor.
     */
    public static final int SREQ_FIELD_NUMBER = 2;
    public static final int SRESP_FIELD_NUMBER = 3;
    public static final int CREQ_FIELD_NUMBER = 4;
    public static final int CRESP_FIELD_NUMBER = 5;
    public static final int QREQ_FIELD_NUMBER = 6;
    public static final int QRESP_FIELD_NUMBER = 7;
    public static final int EREQ_FIELD_NUMBER = 8;
    public static final int GAMELISTREQ_FIELD_NUMBER = 9;
    public static final int GAMELISTRESPONSE_FIELD_NUMBER = 10;
    public static final int STARTGAMEREQ_FIELD_NUMBER = 11;
    public static final int STARTGAMERESPONSE_FIELD_NUMBER = 12;
    private static final long serialVersionUID = 0L;
    /**
     * Parser used by every static parseFrom/parseDelimitedFrom overload; parsePartialFrom does not
     * check required fields, while the library's parseFrom wrappers check isInitialized and throw
     * if cmdtype is missing.
     */
    public static Parser<KOMsg> PARSER =
            new AbstractParser<KOMsg>() {
                @Override
                public KOMsg parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new KOMsg(input, extensionRegistry);
                }
            };
    /**
     * The only scalar field; tag (1<<3)|0 = 8 because int32 uses the varint wire type 0.
     */
    public static final int CMDTYPE_FIELD_NUMBER = 1;

    static {
        // Needed because the no-init constructor leaves every field null; without this,
        // getDefaultInstance().getSreq() and the other sub-message getters would return null.
        defaultInstance.initFields();
    }

    /**
     * Presence bits: bit 0 is cmdtype and bit n is field number n+1, so field 12
     * (startGameResponse) is 1<<11 = 0x800.
     */
    int bitField0_;
    /**
     * Fields whose tags no case matches, kept so that writeTo can emit them again and a round trip
     * keeps them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed. Safe to cache only because nothing
     * mutates the message after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Raw command code; meaningful only when bit 0 is set, otherwise 0 from initFields.
     */
    int cmdtype_;
    /**
     * Sub-message slots, each paired with one bit of bitField0_; when the bit is clear the slot
     * holds the type's default instance.
     */
    SearchReq sreq_;
    SearchResp sresp_;
    ConnectReq creq_;
    ConnectResp cresp_;
    QuitReq qreq_;
    QuitResp qresp_;
    EventReq ereq_;
    PullGameListReq gameListReq_;
    GameListResponse gameListResponse_;
    StartGameRequest startGameReq_;
    StartGameResponse startGameResponse_;

    // Reads tagged fields until the end of input or an unparseable unknown field;
    // a sub-message seen again is merged into the one read before.
    KOMsg(CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets defaults first so fields absent from the input still read as default instances
        // rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The position of default before the numbered cases has no effect; Java
                    // matches case labels regardless of order.
                    default: {
                        // parseUnknownField stores the field in the builder and returns false only
                        // for an end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // A repeated tag 8 simply overwrites, so the last cmdtype value on the
                        // wire wins.
                        cmdtype_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        SearchReqBuilder subBuilder = null;
                        // If field 2 was already seen, its earlier value is kept in a builder and
                        // the newly read message is merged onto it. Scalars in the later copy
                        // overwrite, repeated fields concatenate, as protobuf merge semantics
                        // require.
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = sreq_.toBuilder();
                        }
                        sreq_ = input.readMessage(SearchReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sreq_);
                            // buildPartial skips the required-field check so a partially filled
                            // sub-message does not abort parsing; the check is left to
                            // isInitialized.
                            sreq_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after a successful read, so a throw inside
                        // readMessage leaves the field reported as absent.
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        SearchRespBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = sresp_.toBuilder();
                        }
                        sresp_ = input.readMessage(SearchResp.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sresp_);
                            sresp_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        ConnectReqBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subBuilder = creq_.toBuilder();
                        }
                        creq_ = input.readMessage(ConnectReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(creq_);
                            creq_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 42: {
                        ConnectRespBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000010) == 0x00000010)) {
                            subBuilder = cresp_.toBuilder();
                        }
                        cresp_ = input.readMessage(ConnectResp.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(cresp_);
                            cresp_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 50: {
                        PidQueryBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                            subBuilder = qreq_.toBuilder();
                        }
                        qreq_ = input.readMessage(QuitReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(qreq_);
                            qreq_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        QuitRespBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = qresp_.toBuilder();
                        }
                        qresp_ = input.readMessage(QuitResp.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(qresp_);
                            qresp_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        EmuEventRequestBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000080) == 0x00000080)) {
                            subBuilder = ereq_.toBuilder();
                        }
                        ereq_ = input.readMessage(EventReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ereq_);
                            ereq_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        PullGameListReqBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000100) == 0x00000100)) {
                            subBuilder = gameListReq_.toBuilder();
                        }
                        gameListReq_ = input.readMessage(PullGameListReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(gameListReq_);
                            gameListReq_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 82: {
                        GameListResponseBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000200) == 0x00000200)) {
                            subBuilder = gameListResponse_.toBuilder();
                        }
                        gameListResponse_ = input.readMessage(GameListResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(gameListResponse_);
                            gameListResponse_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 90: {
                        StartGameReqBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000400) == 0x00000400)) {
                            subBuilder = startGameReq_.toBuilder();
                        }
                        startGameReq_ = input.readMessage(StartGameRequest.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(startGameReq_);
                            startGameReq_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 98: {
                        StartGameResponseBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000800) == 0x00000800)) {
                            subBuilder = startGameResponse_.toBuilder();
                        }
                        startGameResponse_ = input.readMessage(StartGameResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(startGameResponse_);
                            startGameResponse_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000800;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can inspect what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped so every parse error reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so unknownFields is always assigned, keeping the final field
            // definitely set as Java requires.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by KOMsgBuilder.build; field values and presence bits are assigned by the builder after
     * this returns.
     */
    KOMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The boolean is ignored; this overload exists only to construct the default instance without
     * touching input.
     */
    private KOMsg(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static KOMsg getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return KOMsgProtos.internal_static_net_KOMsg_descriptor;
    }

    public static KOMsgBuilder newBuilder() {
        return KOMsgBuilder.create();
    }

    public static KOMsgBuilder newBuilder(KOMsg prototype) {
        // Copies only the fields whose presence bits are set in prototype into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, allowing several messages to
     * share one stream.
     */
    public static KOMsg parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static KOMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Expects the whole ByteString to be one message; trailing bytes are read as further fields of
     * the same message.
     */
    public static KOMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static KOMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static KOMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static KOMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static KOMsg parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static KOMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static KOMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static KOMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public KOMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean hasCmdtype() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when hasCmdtype is false, so 0 alone cannot tell an explicit zero from an absent
     * field.
     */
    public int getCmdtype() {
        return cmdtype_;
    }

    public boolean hasSreq() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns SearchReq's default instance, not null, when hasSreq is false.
     */
    public SearchReq getSreq() {
        return sreq_;
    }

    /**
     * Same object as getSreq; the OrBuilder view exists for the shared interface that builders
     * also implement.
     */
    public SearchReqOrBuilder getSreqOrBuilder() {
        return sreq_;
    }

    public boolean hasSresp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public SearchResp getSresp() {
        return sresp_;
    }

    public SearchRespOrBuilder getSrespOrBuilder() {
        return sresp_;
    }

    public boolean hasCreq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public ConnectReq getCreq() {
        return creq_;
    }

    public ConnectReqOrBuilder getCreqOrBuilder() {
        return creq_;
    }

    public boolean hasCresp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public ConnectResp getCresp() {
        return cresp_;
    }

    public ConnectRespOrBuilder getCrespOrBuilder() {
        return cresp_;
    }

    public boolean hasQreq() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public QuitReq getQreq() {
        return qreq_;
    }

    public QuitReqOrBuilder getQreqOrBuilder() {
        return qreq_;
    }

    public boolean hasQresp() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public QuitResp getQresp() {
        return qresp_;
    }

    public QuitRespOrBuilder getQrespOrBuilder() {
        return qresp_;
    }

    public boolean hasEreq() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public EventReq getEreq() {
        return ereq_;
    }

    public EventReqOrBuilder getEreqOrBuilder() {
        return ereq_;
    }

    public boolean hasGameListReq() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public PullGameListReq getGameListReq() {
        return gameListReq_;
    }

    public PullGameListReqOrBuilder getGameListReqOrBuilder() {
        return gameListReq_;
    }

    public boolean hasGameListResponse() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public GameListResponse getGameListResponse() {
        return gameListResponse_;
    }

    public GameListResponseOrBuilder getGameListResponseOrBuilder() {
        return gameListResponse_;
    }

    public boolean hasStartGameReq() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public StartGameRequest getStartGameReq() {
        return startGameReq_;
    }

    public StartGameRequestOrBuilder getStartGameReqOrBuilder() {
        return startGameReq_;
    }

    public boolean hasStartGameResponse() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public StartGameResponse getStartGameResponse() {
        return startGameResponse_;
    }

    public StartGameResponseOrBuilder getStartGameResponseOrBuilder() {
        return startGameResponse_;
    }

    @Override
    public Parser<KOMsg> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Cached result from an earlier call; valid because the message is immutable.
        if (isInitialized != -1) return isInitialized == 1;

        // cmdtype is the only field whose absence alone fails the check; every sub-message is
        // optional but must itself be initialized when present.
        if (!hasCmdtype()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Absent sub-messages are skipped, since their default instances might not satisfy their
        // own required fields.
        if (hasSreq()) {
            if (!getSreq().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasSresp()) {
            if (!getSresp().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasCreq()) {
            if (!getCreq().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasCresp()) {
            if (!getCresp().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasQreq()) {
            if (!getQreq().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasQresp()) {
            if (!getQresp().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasEreq()) {
            if (!getEreq().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasGameListReq()) {
            if (!getGameListReq().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasGameListResponse()) {
            if (!getGameListResponse().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasStartGameReq()) {
            if (!getStartGameReq().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasStartGameResponse()) {
            if (!getStartGameResponse().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Reached only when cmdtype is present and every present sub-message passed its own check.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Serialization and writeTo both go through here, so the size is computed at most once per
        // instance.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag byte plus varint, e.g. cmdtype 5 costs 1 + 1 = 2 bytes; a negative int32 is
            // sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, cmdtype_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Includes tag, length varint and the sub-message's own size, which is itself memoized
            // in that sub-message.
            size += CodedOutputStream
                    .computeMessageSize(2, sreq_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeMessageSize(3, sresp_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(4, creq_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeMessageSize(5, cresp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeMessageSize(6, qreq_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(7, qresp_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeMessageSize(8, ereq_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeMessageSize(9, gameListReq_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeMessageSize(10, gameListResponse_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeMessageSize(11, startGameReq_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeMessageSize(12, startGameResponse_);
        }
        // Unknown fields kept from parsing are counted so the total matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates Java serialization to the library's replacement object, which stores the message
     * as protobuf bytes.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes fields in ascending field-number order with unknown fields last; the order and
     * presence checks must stay in line with getSerializedSize or length prefixes written by an
     * enclosing message would be wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it fills the size caches of this message and all nested
        // ones, so each writeMessage length prefix uses a cached value.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, cmdtype_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, sreq_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, sresp_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, creq_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeMessage(5, cresp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeMessage(6, qreq_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, qresp_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeMessage(8, ereq_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeMessage(9, gameListReq_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeMessage(10, gameListResponse_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeMessage(11, startGameReq_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeMessage(12, startGameResponse_);
        }
        // Re-emits unparsed fields after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * Shared by the parsing constructor and the static default setup; it does not touch
     * bitField0_, so every field still reads as absent.
     */
    private void initFields() {
        cmdtype_ = 0;
        sreq_ = SearchReq.getDefaultInstance();
        sresp_ = SearchResp.getDefaultInstance();
        creq_ = ConnectReq.getDefaultInstance();
        cresp_ = ConnectResp.getDefaultInstance();
        qreq_ = QuitReq.getDefaultInstance();
        qresp_ = QuitResp.getDefaultInstance();
        ereq_ = EventReq.getDefaultInstance();
        gameListReq_ = PullGameListReq.getDefaultInstance();
        gameListResponse_ = GameListResponse.getDefaultInstance();
        startGameReq_ = StartGameRequest.getDefaultInstance();
        startGameResponse_ = StartGameResponse.getDefaultInstance();
    }

    @Override
    public KOMsgBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public KOMsgBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Returns a builder not linked to the given parent, so edits to nested builders are not
     * reported back to it.
     */
    @Override
    protected KOMsgBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        KOMsgBuilder builder = newBuilder();
        return builder;
    }

    /**
     * Maps descriptor fields to the accessor methods above for reflective access;
     * ensureFieldAccessorsInitialized builds the table on first use.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_KOMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(KOMsg.class, KOMsgBuilder.class);
    }

    /**
     * Final so that subclasses cannot hide fields kept from parsing or from the builder.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
}
