package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a QuitResp through its stream constructor; the required-field check is left to parseFrom.
 */
final class QuitRespParser extends AbstractParser<QuitResp> {
    /**
     * AbstractParser's parseFrom calls this and checks required fields afterwards, so the message
     * returned here may be partial.
     */
    @Override
    public QuitResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The extension registry is passed on to the constructor as it was given.
        return new QuitResp(input, extensionRegistry);
    }
}
