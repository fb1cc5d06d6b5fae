package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a StartGameResponse: the server id and the result code.
 */
public final class StartGameResponseBuilder extends GeneratedMessage.Builder<StartGameResponseBuilder> {
    /**
     * Presence bits: 0x1 means serverId was set and 0x2 means result was set.
     */
    private int bitField0_;
    /**
     * Declared as Object to match the message's field, which buildPartial assigns directly.
     */
    private Object serverId_ = "";
    private int result_;

    static StartGameResponseBuilder create() {
        return new StartGameResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_StartGameResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(StartGameResponse.class, StartGameResponseBuilder.class);
    }

    @Override
    public StartGameResponse getDefaultInstanceForType() {
        return StartGameResponse.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public StartGameResponse build() {
        StartGameResponse result = buildPartial();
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
    public StartGameResponse buildPartial() {
        StartGameResponse result = new StartGameResponse(this);
        result.serverId_ = serverId_;
        result.result_ = result_;
        // These bits must keep the same positions as the message's hasServerId and hasResult
        // checks, or a set field reads as absent.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public StartGameResponseBuilder mergeFrom(StartGameResponse other) {
        // The shared default instance has nothing set, so merging it would change nothing.
        if (other == StartGameResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasServerId()) {
            serverId_ = other.serverId_;
        }
        if (other.hasResult()) {
            result_ = other.result_;
        }
        // OR keeps the bits already set here and adds those of the fields just copied from other.
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public StartGameResponseBuilder setServerId(String value) {
        serverId_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public StartGameResponseBuilder setResult(int value) {
        result_ = value;
        bitField0_ |= 0x2;
        return this;
    }
}
