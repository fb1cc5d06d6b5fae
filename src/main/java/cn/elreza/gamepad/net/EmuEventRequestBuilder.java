package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds an EventReq: etype 1 carries the pad bit mask, etype 2 the analog axes.
 */
public final class EmuEventRequestBuilder extends GeneratedMessage.Builder<EmuEventRequestBuilder> {
    private int bitField0_;
    private int etype_;
    private int paddata_;
    private float analogx_;
    private float analogy_;
    private int emuType_;
    private int action_;

    static EmuEventRequestBuilder create() {
        return new EmuEventRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_EventReq_fieldAccessorTable.ensureFieldAccessorsInitialized(EventReq.class, EmuEventRequestBuilder.class);
    }

    @Override
    public EventReq getDefaultInstanceForType() {
        return EventReq.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public EventReq build() {
        EventReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public EventReq buildPartial() {
        EventReq result = new EventReq(this);
        result.etype_ = etype_;
        result.paddata_ = paddata_;
        result.analogx_ = analogx_;
        result.analogy_ = analogy_;
        result.emuType_ = emuType_;
        result.action_ = action_;
        // Positions: etype 0x1, paddata 0x2, analogx 0x4, analogy 0x8, emuType 0x10, action 0x20.
        // etype with paddata gives 0x3; etype with both axes gives 0xD.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public EmuEventRequestBuilder mergeFrom(EventReq other) {
        // This is an identity test, not equality. An equal but separate empty EventReq goes
        // through the copies and still changes nothing.
        if (other == EventReq.getDefaultInstance()) {
            return this;
        }
        if (other.hasEtype()) {
            etype_ = other.etype_;
        }
        if (other.hasPaddata()) {
            paddata_ = other.paddata_;
        }
        if (other.hasAnalogx()) {
            analogx_ = other.analogx_;
        }
        if (other.hasAnalogy()) {
            analogy_ = other.analogy_;
        }
        if (other.hasEmuType()) {
            emuType_ = other.emuType_;
        }
        if (other.hasAction()) {
            action_ = other.action_;
        }
        // A field absent from other keeps its value here. Merging a pad event into a builder that
        // held axes yields a request carrying both.
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public EmuEventRequestBuilder setEtype(int value) {
        etype_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public EmuEventRequestBuilder setPaddata(int value) {
        paddata_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    /**
     * Setting 0.0f still marks the axis present, so hasAnalogx tells a sent zero apart from no
     * value.
     */
    public EmuEventRequestBuilder setAnalogx(float value) {
        analogx_ = value;
        bitField0_ |= 0x4;
        return this;
    }

    public EmuEventRequestBuilder setAnalogy(float value) {
        analogy_ = value;
        bitField0_ |= 0x8;
        return this;
    }

    public EmuEventRequestBuilder setEmuType(int value) {
        emuType_ = value;
        bitField0_ |= 0x10;
        return this;
    }

    public EmuEventRequestBuilder setAction(int value) {
        action_ = value;
        bitField0_ |= 0x20;
        return this;
    }
}
