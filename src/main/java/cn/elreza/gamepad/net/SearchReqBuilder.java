package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a SearchReq, the search a phone broadcasts to find boxes.
 */
public final class SearchReqBuilder extends GeneratedMessage.Builder<SearchReqBuilder> {
    private int bitField0_;
    private Object pid_ = "";
    private Object name_ = "";
    private int protocolVersion_;

    static SearchReqBuilder create() {
        return new SearchReqBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_SearchReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchReq.class, SearchReqBuilder.class);
    }

    @Override
    public SearchReq getDefaultInstanceForType() {
        return SearchReq.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public SearchReq build() {
        SearchReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public SearchReq buildPartial() {
        SearchReq result = new SearchReq(this);
        result.pid_ = pid_;
        result.name_ = name_;
        result.protocolVersion_ = protocolVersion_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public SearchReqBuilder mergeFrom(SearchReq other) {
        if (other == SearchReq.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasProtocolVersion()) {
            protocolVersion_ = other.protocolVersion_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
