/*
 * Protocol buffer message with one length-delimited field, name (field 1), which isInitialized
 * requires. Instances come from NicknameBuilder, which sets name_ and the presence bit directly,
 * or from the stream constructor that NicknameParser runs, which reads tag 10 and keeps other
 * fields as unknown fields. writeTo and getSerializedSize emit name only when its bit is set, then
 * the unknown fields. The size and the initialization check are each cached after the first call.
 */
package cn.elreza.ko.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Nickname
    extends GeneratedMessage
    implements NicknameOrBuilder {

    // Use Nickname.newBuilder() to construct.
    Nickname(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    private Nickname() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Nickname defaultInstance;

    public static Nickname getDefaultInstance() {
        return defaultInstance;
    }

    public Nickname getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads until end of input or an end-group tag; on failure the finally block still records the
     * unknown fields, and this partial message is attached to the exception.
     */
    Nickname(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = 1*8 + 2, which is field 1 with the length-delimited wire type.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // Stored as a ByteString; no UTF-8 check is made at parse time.
                        name_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only bit 0x01, for name, is used.
     */
    int bitField0_;
    /**
     * A String when set through the builder, and a ByteString after parsing or after getNameBytes
     * has run.
     */
    Object name_;

    /**
     * Encodes a String once and caches the ByteString in name_; for example, "ab" becomes 2 bytes.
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

    /**
     * Leaves bitField0_ at zero, so name counts as absent even though name_ is "".
     */
    private void initFields() {
        name_ = "";
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.searchDescriptor
                .ensureFieldAccessorsInitialized(Nickname.class, NicknameBuilder.class);
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Name is the only requirement, so the default instance, or a parsed message that lacked
        // tag 10, is not initialized.
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Called first so memoizedSize is filled and name_ already holds bytes before writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: name "ab" gives 1 tag byte + 1 length byte + 2 data bytes = 4, plus any unknown
        // fields.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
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

    public static NicknameBuilder newBuilder() {
        return NicknameBuilder.create();
    }

    public final Message.Builder newBuilderForType() {
        return NicknameBuilder.create();
    }

    public final NicknameBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Copies the prototype's name, if present, and its unknown fields into a new builder.
     */
    public static NicknameBuilder newBuilder(Nickname prototype) {
        return newBuilder().mergeFromNickname(prototype);
    }

    protected NicknameBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        NicknameBuilder builder = newBuilder();
        return builder;
    }

    public final boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Backed by the stream constructor; NicknameBuilder.mergeFrom parses through it.
     */
    public static Parser<Nickname> PARSER =
            new NicknameParser();

    @Override
    public Parser<Nickname> getParserForType() {
        return PARSER;
    }

    static {
        // No presence bit is set here, so isInitialized is false on the default instance, and
        // mergeFromNickname treats it as empty.
        defaultInstance = new Nickname();
        defaultInstance.initFields();
    }
}
