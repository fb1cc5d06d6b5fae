package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a GameInfo through its stream constructor; the required-field check is left to parseFrom.
 */
final class GameInfoParser extends AbstractParser<GameInfo> {
    @Override
    public GameInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed input throws from the constructor. A GameInfo missing required fields is still
        // returned from this method.
        return new GameInfo(input, extensionRegistry);
    }
}
