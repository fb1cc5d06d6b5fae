package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a KOMsg: cmdtype says which one of the message fields is carried.
 */
public final class KOMsgBuilder extends GeneratedMessage.Builder<KOMsgBuilder> {
    private int bitField0_;
    /**
     * Nothing ties cmdtype_ to the fields below. The caller must set the field that matches it,
     * and a reused builder keeps fields from earlier messages.
     */
    private int cmdtype_;
    /**
     * Each sub-message starts as its shared default instance; only its bit in bitField0_ marks it
     * present.
     */
    private SearchReq sreq_ = SearchReq.getDefaultInstance();
    private SearchResp sresp_ = SearchResp.getDefaultInstance();
    private ConnectReq creq_ = ConnectReq.getDefaultInstance();
    private ConnectResp cresp_ = ConnectResp.getDefaultInstance();
    private QuitReq qreq_ = QuitReq.getDefaultInstance();
    private QuitResp qresp_ = QuitResp.getDefaultInstance();
    private EventReq ereq_ = EventReq.getDefaultInstance();
    private PullGameListReq gameListReq_ = PullGameListReq.getDefaultInstance();
    private GameListResponse gameListResponse_ = GameListResponse.getDefaultInstance();
    private StartGameRequest startGameReq_ = StartGameRequest.getDefaultInstance();
    private StartGameResponse startGameResponse_ = StartGameResponse.getDefaultInstance();

    static KOMsgBuilder create() {
        return new KOMsgBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_KOMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(KOMsg.class, KOMsgBuilder.class);
    }

    @Override
    public KOMsg getDefaultInstanceForType() {
        return KOMsg.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public KOMsg build() {
        KOMsg result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public KOMsg buildPartial() {
        KOMsg result = new KOMsg(this);
        result.cmdtype_ = cmdtype_;
        result.sreq_ = sreq_;
        result.sresp_ = sresp_;
        result.creq_ = creq_;
        result.cresp_ = cresp_;
        result.qreq_ = qreq_;
        result.qresp_ = qresp_;
        result.ereq_ = ereq_;
        result.gameListReq_ = gameListReq_;
        result.gameListResponse_ = gameListResponse_;
        result.startGameReq_ = startGameReq_;
        result.startGameResponse_ = startGameResponse_;
        // Positions: cmdtype 0x1, sreq 0x2, sresp 0x4, and so on up to startGameResponse 0x800.
        // cmdtype with creq carries 0x9.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public KOMsgBuilder mergeFrom(KOMsg other) {
        if (other == KOMsg.getDefaultInstance()) {
            return this;
        }
        if (other.hasCmdtype()) {
            cmdtype_ = other.cmdtype_;
        }
        if (other.hasSreq()) {
            sreq_ = other.sreq_;
        }
        if (other.hasSresp()) {
            sresp_ = other.sresp_;
        }
        if (other.hasCreq()) {
            creq_ = other.creq_;
        }
        if (other.hasCresp()) {
            cresp_ = other.cresp_;
        }
        if (other.hasQreq()) {
            qreq_ = other.qreq_;
        }
        if (other.hasQresp()) {
            qresp_ = other.qresp_;
        }
        if (other.hasEreq()) {
            ereq_ = other.ereq_;
        }
        if (other.hasGameListReq()) {
            gameListReq_ = other.gameListReq_;
        }
        if (other.hasGameListResponse()) {
            gameListResponse_ = other.gameListResponse_;
        }
        if (other.hasStartGameReq()) {
            startGameReq_ = other.startGameReq_;
        }
        if (other.hasStartGameResponse()) {
            startGameResponse_ = other.startGameResponse_;
        }
        // The sub-messages above are replaced whole rather than merged, and the presence bits only
        // accumulate.
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public KOMsgBuilder setCmdtype(int value) {
        cmdtype_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public KOMsgBuilder setSresp(SearchResp value) {
        sresp_ = value;
        bitField0_ |= 0x4;
        return this;
    }

    public KOMsgBuilder setCreq(ConnectReq value) {
        creq_ = value;
        bitField0_ |= 0x8;
        return this;
    }

    public KOMsgBuilder setCresp(ConnectResp value) {
        cresp_ = value;
        bitField0_ |= 0x10;
        return this;
    }

    public KOMsgBuilder setQreq(QuitReq value) {
        qreq_ = value;
        bitField0_ |= 0x20;
        return this;
    }

    public KOMsgBuilder setQresp(QuitResp value) {
        qresp_ = value;
        bitField0_ |= 0x40;
        return this;
    }

    public KOMsgBuilder setEreq(EventReq value) {
        ereq_ = value;
        bitField0_ |= 0x80;
        return this;
    }

    /**
     * build() runs here, so a PullGameListReq missing its client id throws at this call, not when
     * the KOMsg is built.
     */
    public KOMsgBuilder setGameListReq(PullGameListReqBuilder builderForValue) {
        gameListReq_ = builderForValue.build();
        bitField0_ |= 0x100;
        return this;
    }

    public KOMsgBuilder setGameListResponse(GameListResponse value) {
        gameListResponse_ = value;
        bitField0_ |= 0x200;
        return this;
    }

    /**
     * As with setGameListReq, the StartGameRequest is built now, and a missing required field
     * throws here.
     */
    public KOMsgBuilder setStartGameReq(StartGameReqBuilder builderForValue) {
        startGameReq_ = builderForValue.build();
        bitField0_ |= 0x400;
        return this;
    }

    public KOMsgBuilder setStartGameResponse(StartGameResponse value) {
        startGameResponse_ = value;
        bitField0_ |= 0x800;
        return this;
    }
}
