package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a StartGameResponse through its stream constructor; the required-field check is left to parseFrom.
 */
final class StartGameResponseParser extends AbstractParser<StartGameResponse> {
    /**
     * AbstractParser's parseFrom calls this and checks required fields afterwards, so the message
     * returned may be partial.
     */
    @Override
    public StartGameResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new StartGameResponse(input, extensionRegistry);
    }
}
