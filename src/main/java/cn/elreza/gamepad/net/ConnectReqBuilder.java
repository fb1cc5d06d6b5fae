package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a ConnectReq: pid and name are required, clientVersion is optional.
 */
public final class ConnectReqBuilder extends GeneratedMessage.Builder<ConnectReqBuilder> {
    private int bitField0_;
    /**
     * Declared as Object so mergeFrom can take the message's value in whatever form the message
     * holds it, with no conversion.
     */
    private Object pid_ = "";
    private Object name_ = "";
    private Object clientVersion_ = "";

    static ConnectReqBuilder create() {
        return new ConnectReqBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_ConnectReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ConnectReq.class, ConnectReqBuilder.class);
    }

    @Override
    public ConnectReq getDefaultInstanceForType() {
        return ConnectReq.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public ConnectReq build() {
        ConnectReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public ConnectReq buildPartial() {
        ConnectReq result = new ConnectReq(this);
        result.pid_ = pid_;
        result.name_ = name_;
        result.clientVersion_ = clientVersion_;
        // Bits carry over unchanged: pid 0x1, name 0x2, clientVersion 0x4. A request with only pid
        // and name set carries 0x3.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public ConnectReqBuilder mergeFrom(ConnectReq other) {
        // The default instance has no bits set, so skipping it changes nothing and only saves the
        // copies.
        if (other == ConnectReq.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasClientVersion()) {
            clientVersion_ = other.clientVersion_;
        }
        // Bits are only ever added. A field set here and unset in other keeps this builder's
        // value.
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public ConnectReqBuilder setPid(String value) {
        pid_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public ConnectReqBuilder setName(String value) {
        name_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    public ConnectReqBuilder setClientVersion(String value) {
        clientVersion_ = value;
        bitField0_ |= 0x4;
        return this;
    }
}
