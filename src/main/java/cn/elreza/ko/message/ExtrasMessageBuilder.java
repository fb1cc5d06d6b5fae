package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds an ExtrasMessage.
 */
public final class ExtrasMessageBuilder extends GeneratedMessage.Builder<ExtrasMessageBuilder> {
    private int bitField0_;
    private Object pid_ = "";
    private Object name_ = "";
    private Object serviceVersion_ = "";
    private Object koVersion_ = "";

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.progressDescriptor.ensureFieldAccessorsInitialized(ExtrasMessage.class, ExtrasMessageBuilder.class);
    }

    @Override
    public ExtrasMessage getDefaultInstanceForType() {
        return ExtrasMessage.getDefaultInstance();
    }

    @Override
    public ExtrasMessage build() {
        return buildExtrasMessage();
    }

    @Override
    public ExtrasMessage buildPartial() {
        return buildExtrasMessage();
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    public ExtrasMessage buildExtrasMessage() {
        ExtrasMessage result = new ExtrasMessage(this);
        result.pid_ = pid_;
        result.name_ = name_;
        result.serviceVersion_ = serviceVersion_;
        result.koVersion_ = koVersion_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other.
     */
    public ExtrasMessageBuilder mergeExtrasMessage(ExtrasMessage other) {
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasServiceVersion()) {
            serviceVersion_ = other.serviceVersion_;
        }
        if (other.hasKoVersion()) {
            koVersion_ = other.koVersion_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
