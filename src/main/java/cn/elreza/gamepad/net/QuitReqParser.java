package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a QuitReq through its stream constructor; the required-field check is left to parseFrom.
 */
final class QuitReqParser extends AbstractParser<QuitReq> {
    @Override
    public QuitReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed bytes throw from the constructor. A QuitReq without its pid is still returned
        // by this method.
        return new QuitReq(input, extensionRegistry);
    }
}
