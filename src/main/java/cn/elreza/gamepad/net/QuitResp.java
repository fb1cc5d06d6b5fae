/*
 * Holds a protobuf message with a string pid (field 1) and an int32 state (field 2), and
 * isInitialized requires both. Its builder type is QuitRespBuilder. It follows the same pattern as
 * the other messages in this package: presence bits in bitField0_, lazy String/ByteString
 * conversion for pid, and unknown fields kept from parsing and written back last. state is a plain
 * int, so getState returns 0 when the field is absent.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class QuitResp extends GeneratedMessage implements QuitRespOrBuilder {
    /**
     * Shared instance; the static block further down gives it an empty pid and a state of 0.
     */
    private static final QuitResp defaultInstance = new QuitResp(true);
    public static Parser<QuitResp> PARSER = new QuitRespParser();
    public static final int PID_FIELD_NUMBER = 1;
    public static final int STATE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 marks pid as present and bit 2 marks state as present. state_ alone can't tell an
     * explicit 0 from an unset field.
     */
    int bitField0_;
    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means both are present.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first stores its result.
     */
    private int memoizedSerializedSize;
    /**
     * Holds either a String or a ByteString, switched by the pid getters.
     */
    Object pid_;
    int state_;
    private final UnknownFieldSet unknownFields;

    public static QuitRespBuilder newBuilder() {
        return QuitRespBuilder.create();
    }

    /**
     * Creates a builder pre-filled by mergeFrom with the prototype's fields.
     */
    public static QuitRespBuilder newBuilder(QuitResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final QuitRespBuilder toBuilder() {
        return newBuilder(this);
    }

    public final QuitRespBuilder newBuilderForType() {
        return newBuilder();
    }

    protected final QuitRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    /**
     * Builds a message from a builder, taking the builder's unknown fields; both caches start at
     * -1.
     */
    QuitResp(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; pid_ stays null until initFields runs.
     */
    private QuitResp(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static QuitResp getDefaultInstance() {
        return defaultInstance;
    }

    public final QuitResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields until the end tag, keeping unrecognized ones.
    QuitResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Gives pid an empty string and state 0, so fields missing from the input have defined
        // values.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // 10 is field 1, length-delimited; 16 is field 2 with the varint wire type; 0
                // marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        this.pid_ = input.readBytes();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        // Decoded from a varint. A negative state arrives as a 10-byte
                        // sign-extended varint.
                        this.state_ = input.readInt32();
                        break;
                    default:
                        // Stores unknown tags. A false return, for an end-group tag, stops the
                        // loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message to the error for callers to inspect.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Always builds the unknown-field set, even when parsing fails.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_QuitResp_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_QuitResp_fieldAccessorTable.ensureFieldAccessorsInitialized(QuitResp.class, QuitRespBuilder.class);
    }

    public final Parser<QuitResp> getParserForType() {
        return PARSER;
    }

    public final boolean hasPid() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes bytes on demand and caches the String only when the bytes are valid UTF-8.
     */
    public final String getPid() {
        Object ref = this.pid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.pid_ = s;
        }
        return s;
    }

    /**
     * Encodes a held String once and keeps the ByteString for sizing and writing.
     */
    public final ByteString getPidBytes() {
        Object ref = this.pid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pid_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final boolean hasState() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns 0 when state is absent; call hasState to tell that apart from a real 0.
     */
    public final int getState() {
        return this.state_;
    }

    static {
        defaultInstance.initFields();
    }

    private void initFields() {
        this.pid_ = "";
        this.state_ = 0;
    }

    /**
     * Both fields are required: a missing pid or a missing state gives false. The first result is
     * cached.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            if (!hasPid()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasState()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getPidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.state_);
        }
        // Unknown fields go last, so parsed-but-unrecognized data is written back out.
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: pid "ab" (2 bytes) and state 3 give (1+1+2) + (1+1) = 6. A negative state costs 1 +
     * 10 = 11 bytes for its field.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getPidBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.state_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER.
     */
    public static QuitResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuitResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuitResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuitResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuitResp parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QuitResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited variants read a varint length prefix before the message bytes.
     */
    public static QuitResp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QuitResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QuitResp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QuitResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
}
