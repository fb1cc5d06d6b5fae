/*
 * Protocol buffer message with six fields, each tracked for presence: two int32 numbers (fields 1
 * and 5) and four length-delimited string or bytes fields (2, 3, 4, 6). An instance is filled
 * either by DeviceInfoBuilder, which writes the field values and presence bits straight in, or by
 * the stream constructor, which DeviceInfoParser runs to read wire data tag by tag. bitField0_
 * records which fields were set, and writeTo and getSerializedSize emit only those, followed by
 * any unknown fields kept from parsing. isInitialized requires field 1 (code), so a builder's
 * build() fails without it. The four text fields are held as Object and switched from String to
 * ByteString on first serialization.
 */
package cn.elreza.ko.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class DeviceInfo
    extends GeneratedMessage
    implements DeviceInfoOrBuilder {

    /**
     * Used by DeviceInfoBuilder.buildPartialDeviceInfo, which then assigns every field value and
     * the presence bits directly; only the unknown fields are taken here.
     */
    DeviceInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; its field values come from initFields in the static
     * block.
     */
    private DeviceInfo() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance; mergeFromDeviceInfo compares against it by reference to skip merging.
     */
    private static final DeviceInfo defaultInstance;

    public static DeviceInfo getDefaultInstance() {
        return defaultInstance;
    }

    public DeviceInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until end of input or until parseUnknownField reports an end-group tag; numbers
     * not handled in the switch are kept as unknown fields. The finally block runs on failure too,
     * so the partial message attached to the exception still has its unknown fields set.
     */
    DeviceInfo(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type: 18 = 2*8 + 2 is field 2,
                // length-delimited, and 40 = 5*8 + 0 is field 5, varint.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are stored so writeTo can emit them again; a false
                        // return stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The presence bit records that the field was on the wire even when its
                        // value equals the default, for example code 0.
                        bitField0_ |= 0x00000001;
                        code_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Raw bytes are kept as a ByteString; no UTF-8 decoding happens at parse
                        // time.
                        name_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        model_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        version_ = input.readBytes();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        status_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000020;
                        extra_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly parsed message lets DeviceInfoBuilder.mergeFrom merge what was
            // read before it rethrows.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers only see InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Presence bits: 0x01 code, 0x02 name, 0x04 model, 0x08 version, 0x10 status, 0x20 extra;
     * package-private so DeviceInfoBuilder can set them.
     */
    int bitField0_;
    int code_;
    /**
     * Holds a String (from defaults or a builder) or a ByteString (from parsing, or after
     * getNameBytes has run).
     */
    Object name_;
    Object model_;
    Object version_;
    int status_;
    Object extra_;

    /**
     * A String is encoded to UTF-8 once and the ByteString is cached back into name_, so later
     * size and write calls skip the encoding; a ByteString is returned as is. The model, version
     * and extra helpers below work the same way.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getModelBytes() {
        Object ref = model_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            model_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getVersionBytes() {
        Object ref = version_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            version_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getExtraBytes() {
        Object ref = extra_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            extra_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Does not touch bitField0_, so every field starts absent even though it holds a default
     * value.
     */
    private void initFields() {
        code_ = 0;
        name_ = "";
        model_ = "";
        version_ = "";
        status_ = 0;
        extra_ = "";
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.infoDescriptor
                .ensureFieldAccessorsInitialized(DeviceInfo.class, DeviceInfoBuilder.class);
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only code is required; a message with, say, just name and status set reports false.
        if (!hasCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Called first so that memoizedSize is filled and the text fields already hold ByteStrings
        // before writing.
        getSerializedSize();
        // Fields go out in field-number order, each only when its presence bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, code_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getModelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getVersionBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, status_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getExtraBytes());
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed; after the first call the cached size is returned.
     */
    private int memoizedSize = -1;
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: with only code = 150 present the size is 1 tag byte plus 2 varint bytes = 3,
        // plus any unknown fields.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getModelBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, getVersionBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, status_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(6, getExtraBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public final Message.Builder newBuilderForType() {
        return DeviceInfoBuilder.create();
    }

    /**
     * Copies every present field and the unknown fields into a new builder through
     * mergeFromDeviceInfo.
     */
    public final DeviceInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
        return DeviceInfoBuilder.create().mergeFromDeviceInfo(prototype);
    }

    protected DeviceInfoBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        DeviceInfoBuilder builder = DeviceInfoBuilder.create();
        return builder;
    }

    /**
     * Each has method tests one bit of bitField0_; getCode and getStatus return the stored value
     * even when it is absent, which is 0 by default.
     */
    public final boolean hasCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final int getCode() {
        return code_;
    }

    public final boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final boolean hasModel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final boolean hasVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final boolean hasStatus() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final int getStatus() {
        return status_;
    }

    public final boolean hasExtra() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * Delegates to the stream constructor; DeviceInfoBuilder.mergeFrom parses through it.
     */
    public static Parser<DeviceInfo> PARSER =
            new DeviceInfoParser();

    @Override
    public Parser<DeviceInfo> getParserForType() {
        return PARSER;
    }

    static {
        // No presence bits are set here, so isInitialized is false on the default instance.
        defaultInstance = new DeviceInfo();
        defaultInstance.initFields();
    }
}
