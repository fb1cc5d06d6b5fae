/*
 * Protocol buffer message answering a game start, with a string serverId as field 1 and an int32
 * result as field 2, both required. PARSER decodes it from bytes, streams or a CodedInputStream,
 * and StartGameResponseBuilder builds it. Presence bits in bitField0_ decide which fields are
 * counted by getSerializedSize and emitted by writeTo. The validity check and the encoded size are
 * cached on the instance after first use, which assumes the message never changes once
 * constructed.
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
import java.io.ObjectStreamException;

public final class StartGameResponse extends GeneratedMessage implements StartGameResponseOrBuilder {
    /**
     * Empty shared instance behind getDefaultInstance. The no-init constructor makes it, and the
     * static block at the end sets its field defaults.
     */
    private static final StartGameResponse defaultInstance = new StartGameResponse(true);
    private static final long serialVersionUID = 0;
    public static final int RESULT_FIELD_NUMBER = 2;
    public static final int SERVERID_FIELD_NUMBER = 1;
    /**
     * Bit value 1 marks serverId as present and bit value 2 marks result as present. A clear bit
     * leaves the getter returning its default.
     */
    int bitField0_;
    int result_;
    /**
     * Either a String or a ByteString at any moment. getServerId and getServerIdBytes swap in
     * whichever form they last produced.
     */
    Object serverId_;
    /**
     * Cached isInitialized answer: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes the size, which is then reused.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * All the static parse overloads below delegate to this parser.
     */
    public static Parser<StartGameResponse> PARSER = new StartGameResponseParser();

    StartGameResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Skips initFields, so the fields stay unset until the static block runs for the default
     * instance.
     */
    private StartGameResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static StartGameResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final StartGameResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Begins from the defaults and loops over tags until end of input (tag 0) or until
     * parseUnknownField declines a tag.
     */
    StartGameResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2), carrying
                    // serverId. The bytes are kept undecoded until first read.
                    case 10:
                        this.bitField0_ |= 1;
                        serverId_ = input.readBytes();
                        break;
                    // Tag 16 is field 2 with varint wire type (2 << 3 | 0), carrying result.
                    case 16:
                        this.bitField0_ |= 2;
                        this.result_ = input.readInt32();
                        break;
                    default:
                        // Fields this message does not know are stored, not dropped, and are
                        // written back out by writeTo.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can inspect what
            // arrived before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are turned into InvalidProtocolBufferException, so parse callers
            // catch a single type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Also runs when parsing fails, so the partial message is left with a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_StartGameResponse_descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_StartGameResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(StartGameResponse.class, StartGameResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // After the first call the cached byte answers directly. Until then, a missing serverId or
        // result yields false.
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasServerId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasResult()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final boolean hasServerId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final String getServerId() {
        Object ref = this.serverId_;
        // Valid UTF-8 bytes are replaced by the decoded String for later calls. Invalid bytes stay
        // as bytes and are decoded again each time.
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.serverId_ = s;
        }
        return s;
    }

    @Override
    public final ByteString getServerIdBytes() {
        Object ref = this.serverId_;
        // A stored String is encoded once, and the ByteString replaces it for serialization.
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.serverId_ = b;
        return b;
    }

    @Override
    public final boolean hasResult() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final int getResult() {
        return this.result_;
    }

    private void initFields() {
        this.serverId_ = "";
        this.result_ = 0;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Sums tag plus value for each present field. A serverId of "ok" costs 1 tag byte, 1
        // length byte and 2 text bytes, 4 in all. A result of 0 adds 2 more.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getServerIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.result_);
        }
        // Unknown fields count toward the size because writeTo emits them as well.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Parser<StartGameResponse> getParserForType() {
        return PARSER;
    }

    public static StartGameResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGameResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StartGameResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGameResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistry);
    }

    public static StartGameResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static StartGameResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static StartGameResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static StartGameResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static StartGameResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static StartGameResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static StartGameResponseBuilder newBuilder() {
        return StartGameResponseBuilder.create();
    }

    public static StartGameResponseBuilder newBuilder(StartGameResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final StartGameResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final StartGameResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public final StartGameResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Primes the cached size before writing; the returned value is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getServerIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.result_);
        }
        // Unknown fields follow the known ones, which are written in field-number order.
        getUnknownFields().writeTo(output);
    }

    static {
        // Gives the default instance an empty serverId and result 0 after construction. Without
        // it, serverId_ would be null there.
        defaultInstance.initFields();
    }
}
