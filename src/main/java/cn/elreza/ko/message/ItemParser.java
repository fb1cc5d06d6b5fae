/*
 * Parses Item messages for Item.PARSER through Item's stream constructor; the library's
 * AbstractParser builds its other parse methods on parsePartialFrom.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class ItemParser extends AbstractParser {
    ItemParser() {
    }

    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new Item(input, extensionRegistry, (byte) 0);
    }
}
