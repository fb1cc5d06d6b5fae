/*
 * Holds a protobuf message with two string fields: a client id (field 1), which isInitialized
 * requires, and an optional user id (field 2). Instances come from a builder, from the
 * package-private parsing constructor, or as the shared default instance. All static parse methods
 * delegate to PARSER. Each string field holds either a String or a ByteString, and the getters
 * switch between the two forms lazily. Presence is tracked in bitField0_. writeTo and
 * getSerializedSize handle only present fields, then any unknown fields kept from parsing.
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

public final class PullGameListReq extends GeneratedMessage implements PullGameListReqOrBuilder {
    /**
     * Shared instance, built by the private constructor, which leaves both string fields null. The
     * static block below sets them to empty strings after every static field has been assigned.
     */
    private static final PullGameListReq defaultInstance = new PullGameListReq(true);
    public static final int CLIENTID_FIELD_NUMBER = 1;
    public static Parser<PullGameListReq> PARSER = new PullGameListReqParser();
    public static final int USERID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 means clientId_ is present and bit 2 means userId_ is present. Absent fields keep
     * their defaults but are skipped on write. The field is package-private, so other classes in
     * this package can assign it directly.
     */
    int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters replace one form with the other and
     * keep the last one produced.
     */
    Object clientId_;
    /**
     * -1 means not yet checked, 0 means the required field is missing, and 1 means complete.
     * isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs. After that the bytes behind each field don't
     * change, so the cached sum stays valid even when a field switches form.
     */
    private int memoizedSerializedSize;
    Object userId_;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    public static PullGameListReqBuilder newBuilder() {
        return PullGameListReqBuilder.create();
    }

    /**
     * Builds a message from a builder: unknown fields come from the builder, and both caches start
     * at -1.
     */
    PullGameListReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. It sets no field defaults, so the static block must call
     * initFields before the instance is read.
     */
    private PullGameListReq(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PullGameListReq getDefaultInstance() {
        return defaultInstance;
    }

    public final PullGameListReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields until the end tag, keeping unrecognized ones.
    PullGameListReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Sets defaults first, so a field missing from the input reads as an empty string rather
        // than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag combines field number and wire type. 10 is field 1 and 18 is field 2, both
                // length-delimited, and 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        // Kept as raw bytes; getClientId decodes them to a String only when asked.
                        this.clientId_ = input.readBytes();
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.userId_ = input.readBytes();
                        break;
                    default:
                        // Copies unrecognized tags into the unknown-field set. A false return, for
                        // an end-group tag, stops the loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Wraps other I/O failures in the protobuf exception type, with the partial message
            // attached the same way.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the collected unknown fields are always stored on
            // the instance.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_PullGameListReq_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_PullGameListReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PullGameListReq.class, PullGameListReqBuilder.class);
    }

    public final Parser<PullGameListReq> getParserForType() {
        return PARSER;
    }

    public final boolean hasClientId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes stored bytes on demand and caches the String only if the bytes are valid UTF-8.
     * Invalid input is decoded again on every call, and its original bytes stay in place for
     * serialization.
     */
    public final String getClientId() {
        Object ref = this.clientId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.clientId_ = s;
        }
        return s;
    }

    /**
     * Mirrors getClientId: it encodes a held String once and keeps the ByteString, so later size
     * and write calls reuse it.
     */
    public final ByteString getClientIdBytes() {
        Object ref = this.clientId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.clientId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final boolean hasUserId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getUserId() {
        Object ref = this.userId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.userId_ = s;
        }
        return s;
    }

    public final ByteString getUserIdBytes() {
        Object ref = this.userId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        this.clientId_ = "";
        this.userId_ = "";
    }

    /**
     * Requires only clientId; userId may be absent. The first answer is stored in
     * memoizedIsInitialized and returned from then on.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            if (hasClientId()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getClientIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getUserIdBytes());
        }
        // Writes unknown fields from parsing after the known ones, so they survive a
        // parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a 5-byte clientId and no userId give 1 tag byte + 1 length byte + 5 = 7, plus the
     * size of any unknown fields.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getClientIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getUserIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Ignores the parent argument and returns the same fresh builder as newBuilderForType().
     */
    protected final PullGameListReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    public final PullGameListReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder pre-filled by mergeFrom with the prototype's fields.
     */
    public static PullGameListReqBuilder newBuilder(PullGameListReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final PullGameListReqBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Every parse overload hands its input to PARSER; the ExtensionRegistryLite variants pass the
     * registry along.
     */
    public static PullGameListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PullGameListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PullGameListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PullGameListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PullGameListReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PullGameListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited variants expect a varint length prefix before the message bytes.
     */
    public static PullGameListReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PullGameListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PullGameListReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static PullGameListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
}
