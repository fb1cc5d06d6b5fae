/*
 * Parses Detail messages for Detail.PARSER by running Detail's stream constructor; the library's
 * AbstractParser builds its other parse methods on parsePartialFrom.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class DetailParser extends AbstractParser {
    DetailParser() {
    }

    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new Detail(input, extensionRegistry, (byte) 0);
    }

}
