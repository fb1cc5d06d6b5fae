package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a StartGameRequest: the game to start and the client asking.
 */
public final class StartGameReqBuilder extends GeneratedMessage.Builder<StartGameReqBuilder> {
    /**
     * Presence bits: 0x1 means gameId was set and 0x2 means clientId was set.
     */
    private int bitField0_;
    private int gameId_;
    /**
     * Declared as Object to match the message's field, which buildPartial assigns directly.
     */
    private Object clientId_ = "";

    static StartGameReqBuilder create() {
        return new StartGameReqBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_StartGameReq_fieldAccessorTable.ensureFieldAccessorsInitialized(StartGameRequest.class, StartGameReqBuilder.class);
    }

    @Override
    public StartGameRequest getDefaultInstanceForType() {
        return StartGameRequest.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public StartGameRequest build() {
        StartGameRequest result = buildPartial();
        // isInitialized is asked of the built message, so the check uses the copied presence bits.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public StartGameRequest buildPartial() {
        StartGameRequest result = new StartGameRequest(this);
        result.gameId_ = gameId_;
        result.clientId_ = clientId_;
        // These bits must keep the same positions as the message's hasGameId and hasClientId
        // checks, or a set field reads as absent.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public StartGameReqBuilder mergeFrom(StartGameRequest other) {
        // The shared default instance has nothing set, so merging it would change nothing.
        if (other == StartGameRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasGameId()) {
            gameId_ = other.gameId_;
        }
        if (other.hasClientId()) {
            clientId_ = other.clientId_;
        }
        // OR keeps the bits already set here and adds those of the fields just copied from other.
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public StartGameReqBuilder setGameId(int value) {
        gameId_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public StartGameReqBuilder setClientId(String value) {
        clientId_ = value;
        bitField0_ |= 0x2;
        return this;
    }
}
