package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a PullGameListReq for the client id; userId is optional.
 */
public final class PullGameListReqBuilder extends GeneratedMessage.Builder<PullGameListReqBuilder> {
    private int bitField0_;
    /**
     * clientId is required and userId is optional. bitField0_ must hold 0x1 for build to pass; 0x2
     * marks userId.
     */
    private Object clientId_ = "";
    private Object userId_ = "";

    static PullGameListReqBuilder create() {
        return new PullGameListReqBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_PullGameListReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PullGameListReq.class, PullGameListReqBuilder.class);
    }

    @Override
    public PullGameListReq getDefaultInstanceForType() {
        return PullGameListReq.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public PullGameListReq build() {
        PullGameListReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public PullGameListReq buildPartial() {
        PullGameListReq result = new PullGameListReq(this);
        result.clientId_ = clientId_;
        result.userId_ = userId_;
        // A request with both ids carries 0x3; one with only the client id carries 0x1.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public PullGameListReqBuilder mergeFrom(PullGameListReq other) {
        if (other == PullGameListReq.getDefaultInstance()) {
            return this;
        }
        if (other.hasClientId()) {
            clientId_ = other.clientId_;
        }
        // This merge is the only path in this class that sets userId_.
        if (other.hasUserId()) {
            userId_ = other.userId_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public PullGameListReqBuilder setClientId(String value) {
        clientId_ = value;
        bitField0_ |= 0x1;
        return this;
    }
}
