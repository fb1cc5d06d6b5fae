/*
 * Parser behind Nickname.PARSER; each call runs the Nickname stream constructor, so read errors
 * come out as InvalidProtocolBufferException carrying the partial message.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class NicknameParser
    extends AbstractParser<Nickname> {

    @Override
    public final Nickname parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Nickname(input, extensionRegistry);
    }
}
