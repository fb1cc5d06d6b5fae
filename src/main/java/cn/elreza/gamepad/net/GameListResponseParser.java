package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a GameListResponse through its stream constructor; the required-field check is left to parseFrom.
 */
final class GameListResponseParser extends AbstractParser<GameListResponse> {
    @Override
    public GameListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Wire-format errors throw from the constructor. A list response lacking required fields
        // is returned from here unchecked.
        return new GameListResponse(input, extensionRegistry);
    }
}
