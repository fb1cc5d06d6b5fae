package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a ConnectResp: the box's pid and name, and the game it runs, if any.
 */
public final class ConnectRespBuilder extends GeneratedMessage.Builder<ConnectRespBuilder> {
    private int bitField0_;
    private Object pid_ = "";
    private Object name_ = "";
    /**
     * Starts as the shared default GameInfo, so hasGame stays false until setGame or a merge sets
     * 0x4.
     */
    private GameInfo game_ = GameInfo.getDefaultInstance();
    private int serviceType_;
    private Object serviceVersion_ = "";

    static ConnectRespBuilder create() {
        return new ConnectRespBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_ConnectResp_fieldAccessorTable.ensureFieldAccessorsInitialized(ConnectResp.class, ConnectRespBuilder.class);
    }

    @Override
    public ConnectResp getDefaultInstanceForType() {
        return ConnectResp.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public ConnectResp build() {
        ConnectResp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public ConnectResp buildPartial() {
        ConnectResp result = new ConnectResp(this);
        result.pid_ = pid_;
        result.name_ = name_;
        // The sub-message is handed over by reference. Built messages don't change, so later edits
        // to this builder never reach result.
        result.game_ = game_;
        result.serviceType_ = serviceType_;
        result.serviceVersion_ = serviceVersion_;
        // Positions: pid 0x1, name 0x2, game 0x4, serviceType 0x8, serviceVersion 0x10. A response
        // with all five set carries 0x1F.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public ConnectRespBuilder mergeFrom(ConnectResp other) {
        if (other == ConnectResp.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasGame()) {
            // The whole GameInfo is replaced, not merged field by field. A game held here with a
            // gameId loses it if other's game has none.
            game_ = other.game_;
        }
        if (other.hasServiceType()) {
            serviceType_ = other.serviceType_;
        }
        if (other.hasServiceVersion()) {
            serviceVersion_ = other.serviceVersion_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public ConnectRespBuilder setPid(String value) {
        pid_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public ConnectRespBuilder setName(String value) {
        name_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    public ConnectRespBuilder setGame(GameInfo value) {
        game_ = value;
        bitField0_ |= 0x4;
        return this;
    }

    public ConnectRespBuilder setServiceType(int value) {
        serviceType_ = value;
        bitField0_ |= 0x8;
        return this;
    }

    public ConnectRespBuilder setServiceVersion(String value) {
        serviceVersion_ = value;
        bitField0_ |= 0x10;
        return this;
    }
}
