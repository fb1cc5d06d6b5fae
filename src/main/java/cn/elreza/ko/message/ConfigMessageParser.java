package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a ConfigMessage through its stream constructor; the required-field check is left to parseFrom.
 */
final class ConfigMessageParser extends AbstractParser<ConfigMessage> {
    @Override
    public ConfigMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed bytes surface here as InvalidProtocolBufferException, raised by the
        // constructor's read.
        return new ConfigMessage(input, extensionRegistry);
    }
}
