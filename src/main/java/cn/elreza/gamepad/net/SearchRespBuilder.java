package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a SearchResp, a box's answer to a search: its pid and name.
 */
public final class SearchRespBuilder extends GeneratedMessage.Builder<SearchRespBuilder> {
    private int bitField0_;
    private Object pid_ = "";
    private Object name_ = "";

    static SearchRespBuilder create() {
        return new SearchRespBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_SearchResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResp.class, SearchRespBuilder.class);
    }

    @Override
    public SearchResp getDefaultInstanceForType() {
        return SearchResp.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public SearchResp build() {
        SearchResp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public SearchResp buildPartial() {
        SearchResp result = new SearchResp(this);
        result.pid_ = pid_;
        result.name_ = name_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public SearchRespBuilder mergeFrom(SearchResp other) {
        if (other == SearchResp.getDefaultInstance()) {
            return this;
        }
        if (other.hasPid()) {
            pid_ = other.pid_;
        }
        if (other.hasName()) {
            name_ = other.name_;
        }
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public SearchRespBuilder setPid(String value) {
        pid_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    public SearchRespBuilder setName(String value) {
        name_ = value;
        bitField0_ |= 0x2;
        return this;
    }
}
