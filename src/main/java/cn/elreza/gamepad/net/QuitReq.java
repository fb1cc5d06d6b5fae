/*
 * Holds a protobuf message with one string field, pid (field 1), which isInitialized requires. Its
 * builder type is PidQueryBuilder, returned by newBuilder, toBuilder and both newBuilderForType
 * overloads. pid is held as a String or a ByteString and converted lazily by its two getters, and
 * bit 1 of bitField0_ records its presence. Parsing keeps unrecognized tags as unknown fields, and
 * writeTo emits them after pid.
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

public final class QuitReq extends GeneratedMessage implements QuitReqOrBuilder {
    /**
     * Shared instance whose pid stays null until the static block further down calls initFields.
     */
    private static final QuitReq defaultInstance = new QuitReq(true);
    public static Parser<QuitReq> PARSER = new QuitReqParser();
    public static final int PID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Uses only bit 1, which is set when pid_ is read from input.
     */
    int bitField0_;
    /**
     * -1 means not yet checked, 0 means pid is missing, and 1 means complete.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first computes and stores the size.
     */
    private int memoizedSerializedSize;
    /**
     * Holds either a String or a ByteString. It starts as an empty string and changes form as the
     * getters are called.
     */
    Object pid_;
    private final UnknownFieldSet unknownFields;

    /**
     * Creates a PidQueryBuilder, the builder type used for this message throughout the file.
     */
    public static PidQueryBuilder newBuilder() {
        return PidQueryBuilder.create();
    }

    /**
     * Creates a builder pre-filled by mergeFrom with the prototype's pid and unknown fields.
     */
    public static PidQueryBuilder newBuilder(QuitReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final PidQueryBuilder toBuilder() {
        return newBuilder(this);
    }

    public final PidQueryBuilder newBuilderForType() {
        return newBuilder();
    }

    protected final PidQueryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    /**
     * Builds a message from a builder, taking the builder's unknown fields; both caches start at
     * -1.
     */
    QuitReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; pid_ is left null here.
     */
    private QuitReq(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static QuitReq getDefaultInstance() {
        return defaultInstance;
    }

    public final QuitReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields until the end tag, keeping unrecognized ones.
    QuitReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Has the same effect as initFields, so a message with no pid on the wire reads as an
        // empty string.
        this.pid_ = "";
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // 10 is field 1 with the length-delimited wire type, and 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        this.pid_ = input.readBytes();
                        break;
                    default:
                        // Stores unknown tags in the set. A false return, for an end-group tag,
                        // ends parsing.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message, so callers can still inspect what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing throws, so the instance always ends up with a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_QuitReq_descriptor;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_QuitReq_fieldAccessorTable.ensureFieldAccessorsInitialized(QuitReq.class, PidQueryBuilder.class);
    }

    public final Parser<QuitReq> getParserForType() {
        return PARSER;
    }

    public final boolean hasPid() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes on demand and replaces the bytes with the String only when they are valid UTF-8.
     * Otherwise the bytes are kept and decoded again on each call.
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
     * Encodes a held String once and keeps the resulting ByteString for later writes.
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

    static {
        // Runs after defaultInstance and PARSER are assigned, giving the shared instance an empty
        // pid.
        defaultInstance.initFields();
    }

    private void initFields() {
        this.pid_ = "";
    }

    /**
     * Returns false only when pid is absent, and stores the first answer for later calls.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            if (hasPid()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getPidBytes());
        }
        // Unknown fields follow pid, so they are kept across a round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a 3-byte pid gives 1 tag byte + 1 length byte + 3 = 5, plus any unknown fields.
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
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER, passing the registry through where one is given.
     */
    public static QuitReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuitReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuitReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuitReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuitReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QuitReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static QuitReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QuitReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QuitReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QuitReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
}
