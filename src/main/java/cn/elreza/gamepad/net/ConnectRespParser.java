package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a ConnectResp through its stream constructor; the required-field check is left to parseFrom.
 */
final class ConnectRespParser extends AbstractParser<ConnectResp> {
    @Override
    public ConnectResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed bytes throw from the constructor. A response that lacks a required field is
        // still returned from here.
        return new ConnectResp(input, extensionRegistry);
    }
}
