package cn.elreza.ko.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Reads a field of a message kept as it was read: a field seen more than once keeps its last
 * value, an absent one reads as "" or 0.
 */
final class FieldValues {
    static String string(UnknownFieldSet fields, int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        return values.isEmpty() ? "" : values.get(values.size() - 1).toStringUtf8();
    }

    static int int32(UnknownFieldSet fields, int number) {
        List<Long> values = fields.getField(number).getVarintList();
        return values.isEmpty() ? 0 : values.get(values.size() - 1).intValue();
    }
}
