/*
 * Parser for CompositeMessage: parsePartialFrom runs the package-private stream constructor, which
 * reads fields without checking that required field 1 is present.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class CompositeMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new CompositeMessage(input, extensionRegistry, (byte) 0);
    }
}
