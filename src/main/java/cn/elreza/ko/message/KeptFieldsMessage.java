package cn.elreza.ko.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * A message that nothing reads in full: its fields are kept as they were read or set and written
 * back the same. A field seen more than once reads as its last value, an absent one as "" or 0.
 */
public abstract class KeptFieldsMessage extends GeneratedMessage {
    private final UnknownFieldSet fields;

    protected KeptFieldsMessage(UnknownFieldSet fields) {
        this.fields = fields;
    }

    protected KeptFieldsMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // The builder's field set becomes this message's whole content.
        this.fields = builder.getUnknownFields();
    }

    protected static UnknownFieldSet read(CodedInputStream input) throws InvalidProtocolBufferException {
        try {
            return UnknownFieldSet.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Rethrown as is, so the parse error keeps its own message.
            throw e;
        } catch (IOException e) {
            // Any other stream error is wrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    protected final String string(int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        // The last value wins: a field sent as "a" and then as "b" reads as "b".
        return values.isEmpty() ? "" : values.get(values.size() - 1).toStringUtf8();
    }

    protected final int int32(int number) {
        List<Long> values = fields.getField(number).getVarintList();
        // intValue keeps the low 32 bits, so the varint 4294967295 reads as -1.
        return values.isEmpty() ? 0 : values.get(values.size() - 1).intValue();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return fields;
    }

    /**
     * Every field is optional.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // Size and bytes both come from the one field set, so writeTo emits exactly this many
        // bytes.
        return fields.getSerializedSize();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        fields.writeTo(output);
    }
}
