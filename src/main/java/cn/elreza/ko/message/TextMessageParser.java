/*
 * Parser for TextMessage: parsePartialFrom runs the stream constructor, which does not check that
 * required field 1 is present.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class TextMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new TextMessage(input, extensionRegistry, (byte) 0);
    }
}
