/*
 * Protocol buffer message with an int32 gameId as field 1 and a string clientId as field 2, both
 * required. It is decoded from bytes, streams or a CodedInputStream through the shared PARSER, and
 * built through StartGameReqBuilder. isInitialized checks it, getSerializedSize sizes it and
 * writeTo encodes it. Bits in bitField0_ record which fields were actually present, and only those
 * are encoded. Size and validity results are memoized on the instance, which relies on it not
 * changing after construction.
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

public final class StartGameRequest extends GeneratedMessage implements StartGameRequestOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance. The no-init constructor creates it, and
     * the static block at the end of the class fills its fields.
     */
    private static final StartGameRequest defaultInstance = new StartGameRequest(true);
    private static final long serialVersionUID = 0;
    public static final int CLIENTID_FIELD_NUMBER = 2;
    public static final int GAMEID_FIELD_NUMBER = 1;
    /**
     * Presence bits: value 1 means gameId was set, value 2 means clientId was set. The getters
     * still return the defaults when a bit is clear.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString. The two getters convert lazily and store the
     * converted form back here.
     */
    Object clientId_;
    int gameId_;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs, then keeps the computed size.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<StartGameRequest> PARSER = new StartGameRequestParser();

    StartGameRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves gameId_ and clientId_ unset. It serves only the default instance, which the static
     * block completes.
     */
    private StartGameRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static StartGameRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final StartGameRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Starts from the defaults, then reads tags until the input ends (tag 0) or parseUnknownField
     * declines a tag.
     */
    StartGameRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0), carrying gameId.
                    case 8:
                        this.bitField0_ |= 1;
                        this.gameId_ = input.readInt32();
                        break;
                    // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). The raw
                    // bytes are kept and decoded to text only when read.
                    case 18:
                        this.bitField0_ |= 2;
                        clientId_ = input.readBytes();
                        break;
                    default:
                        // Unrecognised fields go into the unknown-field set, so they survive
                        // re-encoding.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O errors are rewrapped, so every failure surfaces as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the partial message still gets its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_StartGameReq_descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_StartGameReq_fieldAccessorTable.ensureFieldAccessorsInitialized(StartGameRequest.class, StartGameReqBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // Both fields are required: a message missing either one reports false. The answer is
        // cached after the first call.
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasGameId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasClientId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final boolean hasGameId() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final int getGameId() {
        return this.gameId_;
    }

    @Override
    public final boolean hasClientId() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final String getClientId() {
        // If the stored bytes are valid UTF-8, the decoded String replaces them and later calls
        // skip decoding. Invalid bytes are decoded again on each call.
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

    @Override
    public final ByteString getClientIdBytes() {
        Object ref = this.clientId_;
        // Reverse cache: a stored String is encoded once, and the ByteString is kept for
        // serialization.
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.clientId_ = b;
        return b;
    }

    private void initFields() {
        this.gameId_ = 0;
        this.clientId_ = "";
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each present field adds its tag and its encoded value. A gameId of 5 costs 1 tag byte
        // plus 1 varint byte, 2 bytes in all. A negative gameId costs 11, because negative int32
        // values take 10 varint bytes.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.gameId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getClientIdBytes());
        }
        // Unknown fields read during parsing are counted too, because writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Parser<StartGameRequest> getParserForType() {
        return PARSER;
    }

    public static StartGameRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGameRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StartGameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGameRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistry);
    }

    public static StartGameRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static StartGameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static StartGameRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static StartGameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static StartGameRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static StartGameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static StartGameReqBuilder newBuilder() {
        return StartGameReqBuilder.create();
    }

    public static StartGameReqBuilder newBuilder(StartGameRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final StartGameReqBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final StartGameReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public final StartGameReqBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill the memoized size before writing; the return value is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.gameId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getClientIdBytes());
        }
        // Written last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    static {
        // Runs after defaultInstance is constructed and gives it gameId 0 and an empty clientId.
        // Without it, clientId_ would stay null in the default instance.
        defaultInstance.initFields();
    }
}
