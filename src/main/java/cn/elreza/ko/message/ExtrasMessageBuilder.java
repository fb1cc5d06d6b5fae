package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds an ExtrasMessage.
 */
public final class ExtrasMessageBuilder extends GeneratedMessage.Builder<ExtrasMessageBuilder> {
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
        // The same as build, since no field is required.
        return buildExtrasMessage();
    }

    public ExtrasMessage buildExtrasMessage() {
        ExtrasMessage result = new ExtrasMessage(this);
        onBuilt();
        return result;
    }

    /**
     * Takes the fields of other; a field set in both keeps the value of other.
     */
    public ExtrasMessageBuilder mergeExtrasMessage(ExtrasMessage other) {
        // Values are appended per field number, so those of other come last and are the ones read.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
