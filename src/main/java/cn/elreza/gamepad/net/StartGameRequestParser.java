package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a StartGameRequest through its stream constructor; the required-field check is left to parseFrom.
 */
final class StartGameRequestParser extends AbstractParser<StartGameRequest> {
    /**
     * AbstractParser's parseFrom calls this and checks required fields afterwards, so the message
     * returned may be partial.
     */
    @Override
    public StartGameRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new StartGameRequest(input, extensionRegistry);
    }
}
