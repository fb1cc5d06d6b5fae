package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a EventReq through its stream constructor; the required-field check is left to parseFrom.
 */
final class EventReqParser extends AbstractParser<EventReq> {
    @Override
    public EventReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Invalid wire data throws from the constructor. An EventReq short of required fields
        // comes back without complaint here.
        return new EventReq(input, extensionRegistry);
    }
}
