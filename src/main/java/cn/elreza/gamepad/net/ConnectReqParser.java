package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a ConnectReq through its stream constructor; the required-field check is left to parseFrom.
 */
final class ConnectReqParser extends AbstractParser<ConnectReq> {
    @Override
    public ConnectReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Bytes that break the wire format throw from the constructor. A request missing its pid
        // or name still returns.
        return new ConnectReq(input, extensionRegistry);
    }
}
