/*
 * Mutable builder that collects DeviceInfo field values with their presence bits and then copies
 * them into a new DeviceInfo. Values arrive by merging another DeviceInfo or by parsing a stream
 * through DeviceInfo.PARSER, and each merged field sets its bit and calls onChanged. build()
 * rejects a result whose code field is absent, while buildPartialDeviceInfo returns whatever has
 * been set.
 */
package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class DeviceInfoBuilder
    extends GeneratedMessage.Builder
    implements DeviceInfoOrBuilder {

    /**
     * Instances come from create(), which DeviceInfo.newBuilder and newBuilderForType use.
     */
    DeviceInfoBuilder() {
        maybeForceBuilderInitialization();
    }

    static DeviceInfoBuilder create() {
        return new DeviceInfoBuilder();
    }

    // This message has no nested field builders.
    private void maybeForceBuilderInitialization() {
    }

    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.infoTable;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.infoDescriptor
                .ensureFieldAccessorsInitialized(DeviceInfo.class, DeviceInfoBuilder.class);
    }

    /**
     * Resets each field to its default and clears its bit, so a cleared builder fails build()
     * until code is supplied again.
     */
    public final DeviceInfoBuilder clear() {
        super.clear();
        code_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        model_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        extra_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    /**
     * Goes through a partial build, so cloning works even when code is absent; the unknown fields
     * are carried along too.
     */
    public final DeviceInfoBuilder clone() {
        return create().mergeFromDeviceInfo(buildPartialDeviceInfo());
    }

    public final DeviceInfo getDefaultInstanceForType() {
        return DeviceInfo.getDefaultInstance();
    }

    public final DeviceInfo build() {
        DeviceInfo result = buildPartialDeviceInfo();
        // The check only looks for code; for example, a builder with only status set throws here.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final Message buildPartial() {
        return buildPartialDeviceInfo();
    }

    public final DeviceInfo buildPartialDeviceInfo() {
        DeviceInfo result = new DeviceInfo(this);
        // Every value is copied whatever its bit, but only the set bits are carried, so an absent
        // field still reports has false in the result.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.model_ = model_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.extra_ = extra_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Messages of other types fall back to the base class merge.
     */
    public final DeviceInfoBuilder mergeFrom(Message other) {
        if (other instanceof DeviceInfo) {
            return mergeFromDeviceInfo((DeviceInfo) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final DeviceInfoBuilder mergeFromDeviceInfo(DeviceInfo other) {
        // The default instance has nothing to merge; this is a reference comparison.
        if (other == DeviceInfo.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder: merging {name} into {code} gives
        // {code, name}, and an absent field keeps its current value and bit.
        if (other.hasCode()) {
            bitField0_ |= 0x00000001;
            code_ = other.getCode();
            onChanged();
        }
        if (other.hasName()) {
            bitField0_ |= 0x00000002;
            // The raw Object is copied whether it is a String or a ByteString, with no conversion.
            name_ = other.name_;
            onChanged();
        }
        if (other.hasModel()) {
            bitField0_ |= 0x00000004;
            model_ = other.model_;
            onChanged();
        }
        if (other.hasVersion()) {
            bitField0_ |= 0x00000008;
            version_ = other.version_;
            onChanged();
        }
        if (other.hasStatus()) {
            bitField0_ |= 0x00000010;
            status_ = other.getStatus();
            onChanged();
        }
        if (other.hasExtra()) {
            bitField0_ |= 0x00000020;
            extra_ = other.extra_;
            onChanged();
        }
        // Unknown fields are merged in, not replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Same rule as DeviceInfo.isInitialized, checked against the builder's own bits.
     */
    public final boolean isInitialized() {
        if ((bitField0_ & 0x00000001) != 0x00000001) {
            return false;
        }
        return true;
    }

    public final DeviceInfoBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // If parsing fails partway, the finally block still merges the fields read before the
        // error, and then the exception propagates.
        DeviceInfo parsedMessage = null;
        try {
            parsedMessage = DeviceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DeviceInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromDeviceInfo(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Same bit layout as DeviceInfo.bitField0_.
     */
    private int bitField0_;
    private int code_;

    private Object name_ = "";

    private Object model_ = "";

    private Object version_ = "";

    private int status_;

    private Object extra_ = "";
}
