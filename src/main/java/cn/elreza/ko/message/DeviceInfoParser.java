/*
 * Parser behind DeviceInfo.PARSER; each call runs the DeviceInfo stream constructor, so read
 * errors come out as InvalidProtocolBufferException carrying the partial message.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class DeviceInfoParser
    extends AbstractParser<DeviceInfo> {

    @Override
    public final DeviceInfo parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new DeviceInfo(input, extensionRegistry);
    }
}
