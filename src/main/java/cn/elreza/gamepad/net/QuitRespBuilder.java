package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a QuitResp: the pid that quit and the state.
 */
public final class QuitRespBuilder extends GeneratedMessage.Builder<QuitRespBuilder> {
    private int bitField0_;
    private Object pid_ = "";
    /**
     * state_ is 0 by default; only bit 0x2 tells a state set to 0 from one never set.
     */
    private int state_;

    static QuitRespBuilder create() {
        return new QuitRespBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_QuitResp_fieldAccessorTable.ensureFieldAccessorsInitialized(QuitResp.class, QuitRespBuilder.class);
    }

    @Override
    public QuitResp getDefaultInstanceForType() {
        return QuitResp.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public QuitResp build() {
        QuitResp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public QuitResp buildPartial() {
        QuitResp result = new QuitResp(this);
        result.pid_ = pid_;
        result.state_ = state_;
        // Positions: pid 0x1, state 0x2. A response with both set carries 0x3.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public QuitRespBuilder mergeFrom(QuitResp other) {
        if (other == QuitResp.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        // A state present in other overwrites the one here, even when it is 0.
        if (other.hasState()) {
            state_ = other.state_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public QuitRespBuilder setPid(String value) {
        pid_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    /**
     * Any int is stored; this builder places no bounds on the state value.
     */
    public QuitRespBuilder setState(int value) {
        state_ = value;
        bitField0_ |= 0x2;
        return this;
    }
}
