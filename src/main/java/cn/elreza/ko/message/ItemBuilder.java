/*
 * Collects a name and a value for an Item and produces the message through buildItem, or through
 * buildChecked when both required fields must be set. Values arrive by merging: from another Item
 * field by field, from any other Message through the library, or from a parsed stream. In a stream
 * merge, a partly parsed Item is merged before the error is rethrown. Overloads such as build_2
 * and clear_3 forward to the private helpers.
 */
package cn.elreza.ko.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class ItemBuilder extends GeneratedMessage.Builder implements ItemOrBuilder {
    /**
     * Required string field 1, held as a String or as its encoded bytes.
     */
    private Object name;
    /**
     * Required int field 2.
     */
    private int value;
    private int bits;

    /**
     * Starts the name as an empty string, so buildItem never copies null into an Item; value
     * starts at Java's default of 0.
     */
    ItemBuilder() {
        this.name = "";
    }

    /**
     * An Item is merged field by field; other Message types use the library's generic merge.
     */
    private ItemBuilder mergeFromMessage(Message prototype) {
        ItemBuilder builder = this;
        if (prototype instanceof Item) {
            builder = this.mergeItem((Item) prototype);
        } else {
            super.mergeFrom(prototype);
        }

        return builder;
    }

    /**
     * Parses a full Item and merges it; on a parse error, the finally block merges the partly read
     * Item before the error is rethrown unchecked.
     */
    private ItemBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            Item parsed = null;
            try {
                parsed = Item.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Saved so the finally block can merge the fields read before the failure.
                parsed = (Item) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsed != null) {
                    this.mergeItem(parsed);
                }

            }

            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static ItemBuilder create() {
        return new ItemBuilder();
    }

    /**
     * Runs the library's clear first; -2 then clears the name bit (value 1) and -3 clears the
     * value bit (value 2).
     */
    private ItemBuilder resetFields() {
        super.clear();
        this.name = "";
        this.bits &= -2;
        this.value = 0;
        this.bits &= -3;
        return this;
    }

    /**
     * Copies this builder by building a partial Item and merging it into a new builder, so only
     * fields that are set carry their bits.
     */
    private ItemBuilder cloneBuilder() {
        return (new ItemBuilder()).mergeItem(this.buildItem());
    }

    /**
     * Shared by build and build_2; throws the library's uninitialized-message exception when name
     * or value is unset.
     */
    private Item buildChecked() {
        Item result = this.buildItem();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * Copies only the fields present in other; absent ones keep this builder's values, and unknown
     * fields are combined, not replaced.
     */
    public final ItemBuilder mergeItem(Item other) {
        if (other == Item.getDefaultInstance()) {
            return this;
        } else {
            if (other.hasName()) {
                this.bits |= 1;
                this.name = other.name;
                this.onChanged();
            }

            if (other.hasValue()) {
                int otherValue = other.getValue();
                this.bits |= 2;
                this.value = otherValue;
                this.onChanged();
            }

            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    /**
     * Copies both values, but only set bits pass to the result, so unset fields are left out of
     * its encoding; no required-field check is made here.
     */
    public final Item buildItem() {
        Item result = new Item(this, (byte) 0);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }

        result.name = this.name;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }

        result.value = this.value;
        result.bits = to_bitField0_;
        this.onBuilt();
        return result;
    }

    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.statusTable;
    }

    /**
     * Follows the same rule as Item.isInitialized, read from the builder's own bits.
     */
    public final boolean isInitialized() {
        return (this.bits & 1) == 1 && (this.bits & 2) == 2;
    }

    public final MessageLite build_2() {
        return this.buildChecked();
    }

    public final Message buildPartial() {
        return this.buildItem();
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

    public final Message build() {
        return this.buildChecked();
    }

    public final Message getDefaultInstanceForType() {
        return Item.getDefaultInstance();
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.statusDescriptor.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    public final ItemBuilder mergeFrom(Message other) {
        return this.mergeFromMessage(other);
    }

    public final ItemBuilder mergeFrom(CodedInputStream input,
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
