package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a PullGameListReq through its stream constructor; the required-field check is left to parseFrom.
 */
final class PullGameListReqParser extends AbstractParser<PullGameListReq> {
    @Override
    public PullGameListReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Bytes that break the wire format throw from the constructor. A request missing its
        // client id still returns here.
        return new PullGameListReq(input, extensionRegistry);
    }
}
