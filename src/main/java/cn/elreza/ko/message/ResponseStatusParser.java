package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a ResponseStatus through its stream constructor; the required-field check is left to parseFrom.
 */
final class ResponseStatusParser extends AbstractParser<ResponseStatus> {
    @Override
    public ResponseStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed bytes surface here as InvalidProtocolBufferException, raised by the
        // constructor's read.
        return new ResponseStatus(input, extensionRegistry);
    }
}
