package cn.elreza.gamepad.net;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a SearchReq through its stream constructor; the required-field check is left to parseFrom.
 */
final class SearchReqParser extends AbstractParser<SearchReq> {
    /**
     * AbstractParser's parseFrom calls this and checks required fields afterwards, so the result
     * may be partial.
     */
    @Override
    public SearchReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SearchReq(input, extensionRegistry);
    }
}
