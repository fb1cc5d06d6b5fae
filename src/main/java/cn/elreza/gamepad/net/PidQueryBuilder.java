package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a QuitReq, whose only field is the required pid.
 */
public final class PidQueryBuilder extends GeneratedMessage.Builder<PidQueryBuilder> {
    private int bitField0_;
    /**
     * pid is the only field, so bitField0_ is either 0 or 0x1; build throws while it is 0.
     */
    private Object pid_ = "";

    static PidQueryBuilder create() {
        return new PidQueryBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_QuitReq_fieldAccessorTable.ensureFieldAccessorsInitialized(QuitReq.class, PidQueryBuilder.class);
    }

    @Override
    public QuitReq getDefaultInstanceForType() {
        return QuitReq.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public QuitReq build() {
        QuitReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public QuitReq buildPartial() {
        QuitReq result = new QuitReq(this);
        result.pid_ = pid_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public PidQueryBuilder mergeFrom(QuitReq other) {
        // Merging the empty default returns at once. Any other source with pid set overwrites the
        // pid held here.
        if (other == QuitReq.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Each call replaces the pid; the last one set before build is the one built.
     */
    public PidQueryBuilder setPid(String value) {
        pid_ = value;
        bitField0_ |= 0x1;
        return this;
    }
}
