package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a GameListResponse: the server id, the JSON game list and the operation (1 full list, 2 update).
 */
public final class GameListResponseBuilder extends GeneratedMessage.Builder<GameListResponseBuilder> {
    private int bitField0_;
    private Object serverId_ = "";
    /**
     * The list is stored as one string and never inspected here; its content is checked, if at
     * all, by whoever reads it.
     */
    private Object gameList_ = "";
    private int operation_;

    static GameListResponseBuilder create() {
        return new GameListResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_GameListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GameListResponse.class, GameListResponseBuilder.class);
    }

    @Override
    public GameListResponse getDefaultInstanceForType() {
        return GameListResponse.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public GameListResponse build() {
        GameListResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public GameListResponse buildPartial() {
        GameListResponse result = new GameListResponse(this);
        result.serverId_ = serverId_;
        result.gameList_ = gameList_;
        result.operation_ = operation_;
        // Positions: serverId 0x1, gameList 0x2, operation 0x4. A response with all three carries
        // 0x7.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public GameListResponseBuilder mergeFrom(GameListResponse other) {
        if (other == GameListResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasServerId()) {
            serverId_ = other.serverId_;
        }
        if (other.hasGameList()) {
            gameList_ = other.gameList_;
        }
        // Presence, not value, decides the copy. An operation explicitly set to 0 in other still
        // overwrites the one here.
        if (other.hasOperation()) {
            operation_ = other.operation_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public GameListResponseBuilder setServerId(String value) {
        serverId_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public GameListResponseBuilder setGameList(String value) {
        gameList_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    /**
     * Any int is stored; nothing here limits operation to the values a receiver understands.
     */
    public GameListResponseBuilder setOperation(int value) {
        operation_ = value;
        bitField0_ |= 0x4;
        return this;
    }
}
