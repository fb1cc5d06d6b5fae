/*
 * Collects the values for a Detail and turns them into a message with buildDetail or with the
 * checked build. Each setter and each merge sets the matching presence bit, and buildDetail copies
 * those bits onto the new message along with all three values. A merge can take another Detail
 * field by field, any other Message through the library, or a parsed stream. In a stream merge,
 * even a partly read message is merged before the parse error is rethrown. Overloads such as
 * clear_2 and clone_3 each forward to one of a few private helpers.
 */
package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class DetailBuilder extends GeneratedMessage.Builder implements DetailOrBuilder {
    /**
     * Required string field 1, held as a String or as its encoded bytes.
     */
    private Object name;
    /**
     * Required string field 2, held as a String or as its encoded bytes.
     */
    private Object label;
    /**
     * Optional int field 3.
     */
    private int count;
    private int bits;

    /**
     * Starts both strings empty, so buildDetail never hands null to a message, even for fields
     * left unset.
     */
    DetailBuilder() {
        this.name = "";
        this.label = "";
    }

    /**
     * A Detail is merged field by field; any other Message goes to the library's generic merge.
     */
    private DetailBuilder mergeFromMessage(Message prototype) {
        DetailBuilder builder = this;
        if (prototype instanceof Detail) {
            builder = this.mergeDetail((Detail) prototype);
        } else {
            super.mergeFrom(prototype);
        }

        return builder;
    }

    /**
     * Parses a whole Detail from the stream and merges it. On a parse error, the finally block
     * merges the partly read message attached to the exception, and the error is then rethrown
     * unchecked.
     */
    private DetailBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            Detail parsed = null;
            try {
                parsed = Detail.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the fields read before the failure, so that finally can merge them.
                parsed = (Detail) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsed != null) {
                    this.mergeDetail(parsed);
                }

            }

            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static DetailBuilder create() {
        return new DetailBuilder();
    }

    /**
     * Runs the library's clear first, then restores the defaults. Each mask clears one bit: -2
     * clears value 1 (name), -3 clears 2 (label), and -5 clears 4 (count).
     */
    private DetailBuilder resetFields() {
        super.clear();
        this.name = "";
        this.bits &= -2;
        this.label = "";
        this.bits &= -3;
        this.count = 0;
        this.bits &= -5;
        return this;
    }

    /**
     * Copies this builder by building a partial Detail and merging it into a fresh builder, so
     * unset fields stay unset in the copy.
     */
    private DetailBuilder cloneBuilder() {
        return (new DetailBuilder()).mergeDetail(this.buildDetail());
    }

    /**
     * Copies only the fields present in other; fields absent there keep this builder's values.
     * Strings are copied as held, either as String or as ByteString.
     */
    public final DetailBuilder mergeDetail(Detail other) {
        if (other == Detail.getDefaultInstance()) {
            return this;
        } else {
            if (other.hasName()) {
                this.bits |= 1;
                this.name = other.name;
                this.onChanged();
            }

            if (other.hasLabel()) {
                this.bits |= 2;
                this.label = other.label;
                this.onChanged();
            }

            if (other.hasCount()) {
                // Goes through setCount, which sets bit 4 and reports the change.
                this.setCount(other.getCount());
            }

            // Unknown fields from other are combined with any already held here, not replaced.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    /**
     * Copies every value, even for unset fields, but passes only the set bits to the result, so an
     * unset field is left out of its encoding. No required-field check is made here; build adds
     * that check.
     */
    public final Detail buildDetail() {
        Detail result = new Detail(this, (byte) 0);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }

        result.name = this.name;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }

        result.label = this.label;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }

        result.count = this.count;
        result.bits = to_bitField0_;
        this.onBuilt();
        return result;
    }

    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.headerTable;
    }

    /**
     * Follows the same rule as Detail.isInitialized: true only when the name and label bits are
     * both set.
     */
    public final boolean isInitialized() {
        return (this.bits & 1) == 1 && (this.bits & 2) == 2;
    }

    /**
     * Throws the library's uninitialized-message exception if name or label was never set or
     * merged.
     */
    public final Detail build() {
        Detail result = this.buildDetail();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * Null is refused before any state changes, so a failed call leaves the builder as it was.
     */
    public final DetailBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bits |= 1;
            this.name = value;
            this.onChanged();
            return this;
        }
    }

    public final DetailBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bits |= 2;
            this.label = value;
            this.onChanged();
            return this;
        }
    }

    /**
     * Any int is accepted, including zero; the bit marks the field present, so it is still
     * written.
     */
    public final DetailBuilder setCount(int value) {
        this.bits |= 4;
        this.count = value;
        this.onChanged();
        return this;
    }

    public final MessageLite build_2() {
        return this.build();
    }

    public final Message buildPartial() {
        return this.buildDetail();
    }

    public final MessageLite.Builder clear_3() {
        return this.resetFields();
    }

    public final GeneratedMessage.Builder clone() {
        return this.cloneBuilder();
    }

    public final Message.Builder clone_2() {
        return this.cloneBuilder();
    }

    public final MessageLite.Builder clone_3() {
        return this.cloneBuilder();
    }

    public final Message getDefaultInstanceForType() {
        return Detail.getDefaultInstance();
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.headerDescriptor.ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    public final DetailBuilder mergeFrom(Message other) {
        return this.mergeFromMessage(other);
    }

    public final DetailBuilder mergeFrom(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry) {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public final Message.Builder mergeFrom_16(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public final Message.Builder clear_2() {
        return this.resetFields();
    }

    public final GeneratedMessage.Builder clear() {
        return this.resetFields();
    }

    public final com.google.protobuf.AbstractMessage.Builder mergeFrom_14(Message other) {
        return this.mergeFromMessage(other);
    }

    public final com.google.protobuf.AbstractMessage.Builder mergeFrom_15(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        return this.mergeFromStream(input, extensionRegistry);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
