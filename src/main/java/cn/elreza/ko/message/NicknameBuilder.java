/*
 * Mutable builder for Nickname: a name comes from setName, from merging another Nickname, or from
 * parsing a stream, and each of these paths sets the presence bit and calls onChanged.
 * buildPartialNickname copies name_ and the bit into a new Nickname, and build() adds a check that
 * name is present, throwing otherwise.
 */
package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class NicknameBuilder
    extends GeneratedMessage.Builder
    implements NicknameOrBuilder {

    // Construct using Nickname.newBuilder()
    NicknameBuilder() {
        maybeForceBuilderInitialization();
    }

    static NicknameBuilder create() {
        return new NicknameBuilder();
    }

    // This message has no nested field builders.
    private void maybeForceBuilderInitialization() {
    }

    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.searchTable;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.searchDescriptor
                .ensureFieldAccessorsInitialized(Nickname.class, NicknameBuilder.class);
    }

    /**
     * Also clears the presence bit, so build() fails until setName or a merge supplies a name
     * again.
     */
    public final NicknameBuilder clear() {
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Goes through a partial build, so cloning works even when no name is set; unknown fields are
     * carried too.
     */
    public final NicknameBuilder clone() {
        return create().mergeFromNickname(buildPartialNickname());
    }

    public final Nickname getDefaultInstanceForType() {
        return Nickname.getDefaultInstance();
    }

    public final Nickname build() {
        Nickname result = buildPartialNickname();
        // For example, a fresh builder with no setName call throws here.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final Message buildPartial() {
        return buildPartialNickname();
    }

    public final Nickname buildPartialNickname() {
        Nickname result = new Nickname(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // name_ is copied regardless of the bit; only the bit decides whether the result reports
        // hasName.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public final NicknameBuilder mergeFrom(Message other) {
        if (other instanceof Nickname) {
            return mergeFromNickname((Nickname) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final NicknameBuilder mergeFromNickname(Nickname other) {
        // The reference check skips the empty default instance.
        if (other == Nickname.getDefaultInstance()) return this;
        // If other has no name, this builder's name and bit stay unchanged.
        if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        if ((bitField0_ & 0x00000001) != 0x00000001) {
            return false;
        }
        return true;
    }

    public final NicknameBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // On a parse error the fields read so far are still merged in the finally block, and then
        // the exception is rethrown.
        Nickname parsedMessage = null;
        try {
            parsedMessage = Nickname.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Nickname) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromNickname(parsedMessage);
            }
        }
        return this;
    }

    private int bitField0_;

    private Object name_ = "";

    public final NicknameBuilder setName(
            String value) {
        // Null is rejected up front; the empty string is accepted and still counts as present.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
    }
}
