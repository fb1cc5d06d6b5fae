/*
 * Holds one immutable protobuf message for an input event: a required int32 etype, an int32
 * paddata, two float analog axes, and int32 emuType and action. The static parse methods delegate
 * to PARSER. The CodedInputStream constructor decodes tags into the fields, and builders from
 * newBuilder or toBuilder create instances through the builder constructor. One presence bit per
 * field in bitField0_ decides what getSerializedSize counts, what writeTo emits and what the has
 * methods report. The size and the initialized check are cached on first use and never cleared.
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

public final class EventReq extends GeneratedMessage implements EventReqOrBuilder {
    /**
     * These are the field numbers on the wire. etype, field 1 as a varint, arrives as tag 8, and
     * the floats, fields 3 and 4 of the 32-bit fixed type, arrive as tags 29 and 37.
     */
    public static final int ACTION_FIELD_NUMBER = 6;
    public static final int ANALOGX_FIELD_NUMBER = 3;
    public static final int ANALOGY_FIELD_NUMBER = 4;
    public static final int EMUTYPE_FIELD_NUMBER = 5;
    public static final int ETYPE_FIELD_NUMBER = 1;
    public static final int PADDATA_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    public static Parser<EventReq> PARSER = new EventReqParser();
    private static final EventReq defaultInstance = new EventReq(true);
    /**
     * -1 means unchecked, 0 means etype is missing, and 1 means complete.
     */
    private byte memoizedIsInitialized =  -1;
    private int memoizedSerializedSize =  -1;
    private final UnknownFieldSet unknownFields;
    /**
     * The presence bits are 0x1 etype, 0x2 paddata, 0x4 analogx, 0x8 analogy, 0x10 emuType and
     * 0x20 action. A field holding zero is still written when its bit is set.
     */
    int bitField0_;
    int etype_;
    int paddata_;
    /**
     * The axis values are carried as 32-bit floats, and no range is checked here.
     */
    float analogx_;
    float analogy_;
    int emuType_;
    int action_;

    static {
        EventReq.defaultInstance.initFields();
    }

    EventReq(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads until tag 0 or an end-group tag. An absent field keeps zero with its bit clear, and a
     * field seen twice keeps the last value read.
     */
    EventReq(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                switch (tag) {
                  case  0:
                      // A zero tag marks the end of the input.
                      done = true;
                      break;
                  // Tag 8 is field 1 as a varint.
                  case  8:
                      this.bitField0_ |= 0x1;
                      this.etype_ = input.readInt32();
                      break;
                  case  16:
                      this.bitField0_ |= 0x2;
                      this.paddata_ = input.readInt32();
                      break;
                  // Tag 29 is field 3 with wire type 5: four little-endian bytes reinterpreted as
                  // float bits, so the bytes 00 00 80 3F give 1.0.
                  case  29:
                      this.bitField0_ |= 0x4;
                      this.analogx_ = Float.intBitsToFloat(input.readRawLittleEndian32());
                      break;
                  case  37:
                      this.bitField0_ |= 0x8;
                      this.analogy_ = Float.intBitsToFloat(input.readRawLittleEndian32());
                      break;
                  // Tags 40 and 48 are fields 5 and 6 as varints.
                  case  40:
                      this.bitField0_ |= 0x10;
                      this.emuType_ = input.readInt32();
                      break;
                  case  48:
                      this.bitField0_ |= 0x20;
                      this.action_ = input.readInt32();
                      break;
                  // Unknown tags are kept in unknownFields. A false result from parseUnknownField
                  // means an end-group tag and ends the loop.
                  default: {
                      if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                          done = true;
                      }
                      break;
                  }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partial message travels on the exception for callers that want what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // This runs even on failure, so the partial message attached above still has its
            // unknown fields.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used only for the default instance; the flag value is not read.
     */
    private EventReq(final boolean b) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EventReq getDefaultInstance() {
        return EventReq.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return KOMsgProtos.internal_static_net_EventReq_descriptor;
    }

    private void initFields() {
        // Resets every field to zero without touching the presence bits, so the has methods report
        // false for these defaults.
        final int n = 0;
        this.etype_ = n;
        this.paddata_ = n;
        this.analogx_ = 0.0f;
        this.analogy_ = 0.0f;
        this.emuType_ = n;
        this.action_ = n;
    }

    public static EmuEventRequestBuilder newBuilder() {
        return EmuEventRequestBuilder.create();
    }

    /**
     * Copies the set fields of eventReq into a new builder.
     */
    public static EmuEventRequestBuilder newBuilder(final EventReq eventReq) {
        return newBuilder().mergeFrom(eventReq);
    }

    public static EventReq parseDelimitedFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseDelimitedFrom(inputStream);
    }

    public static EventReq parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static EventReq parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(data);
    }

    public static EventReq parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(data, extensionRegistry);
    }

    public static EventReq parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(input);
    }

    public static EventReq parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(input, extensionRegistry);
    }

    public static EventReq parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(inputStream);
    }

    public static EventReq parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static EventReq parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(array);
    }

    public static EventReq parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return EventReq.PARSER.parseFrom(array, extensionRegistry);
    }

    @Override
    public final int getAction() {
        return this.action_;
    }

    @Override
    public final float getAnalogx() {
        return this.analogx_;
    }

    @Override
    public final float getAnalogy() {
        return this.analogy_;
    }

    @Override
    public final EventReq getDefaultInstanceForType() {
        return EventReq.defaultInstance;
    }

    @Override
    public final int getEmuType() {
        return this.emuType_;
    }

    @Override
    public final int getEtype() {
        return this.etype_;
    }

    @Override
    public final int getPaddata() {
        return this.paddata_;
    }

    @Override
    public final Parser<EventReq> getParserForType() {
        return EventReq.PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed yet. Once set, the cached size is returned even if a field changes
        // later.
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // An int32 costs a tag plus a varint: an etype of 2 gives 1 + 1 = 2 bytes, while a
            // negative etype gives 1 + 10 = 11.
            size = (0x0 + CodedOutputStream.computeInt32Size(1, this.etype_));
        }
        int nextSize = size;
        if ((this.bitField0_ & 0x2) == 0x2) {
            nextSize = size + CodedOutputStream.computeInt32Size(2, this.paddata_);
        }
        size = nextSize;
        if ((this.bitField0_ & 0x4) == 0x4) {
            final float analogx = this.analogx_;
            // A float takes the tag plus four fixed bytes.
            size = nextSize + (CodedOutputStream.computeTagSize(3) + 4);
        }
        // With etype 2 and analogx set, the total so far is 2 + 5 = 7 bytes, whatever the float
        // value.
        nextSize = size;
        if ((this.bitField0_ & 0x8) == 0x8) {
            final float analogy = this.analogy_;
            nextSize = size + (CodedOutputStream.computeTagSize(4) + 4);
        }
        size = nextSize;
        if ((this.bitField0_ & 0x10) == 0x10) {
            size = nextSize + CodedOutputStream.computeInt32Size(5, this.emuType_);
        }
        nextSize = size;
        if ((this.bitField0_ & 0x20) == 0x20) {
            nextSize = size + CodedOutputStream.computeInt32Size(6, this.action_);
        }
        // Unknown fields from parsing are included, so they survive a parse and re-serialize round
        // trip.
        final int total = nextSize + this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = total;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasAction() {
        return (this.bitField0_ & 0x20) == 0x20;
    }

    @Override
    public final boolean hasAnalogx() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    public final boolean hasAnalogy() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    @Override
    public final boolean hasEmuType() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    @Override
    public final boolean hasEtype() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public final boolean hasPaddata() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_EventReq_fieldAccessorTable.ensureFieldAccessorsInitialized(EventReq.class, EmuEventRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // Only etype is required; every other field may be absent.
        if (!this.hasEtype()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final EmuEventRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final EmuEventRequestBuilder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public final EmuEventRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Caches the size before writing, so a later getSerializedSize call returns it directly.
        this.getSerializedSize();
        // Fields are written in number order, only when their bit is set, with unknown fields
        // last, matching the count from getSerializedSize.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeInt32(1, this.etype_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeInt32(2, this.paddata_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            // writeFloat emits the tag and then four little-endian bytes, the same form the
            // parsing constructor reads back with readRawLittleEndian32.
            output.writeFloat(3, this.analogx_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.writeFloat(4, this.analogy_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.writeInt32(5, this.emuType_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            output.writeInt32(6, this.action_);
        }
        this.getUnknownFields().writeTo(output);
    }
}
