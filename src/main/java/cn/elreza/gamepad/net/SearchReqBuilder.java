package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a SearchReq.
 */
public final class SearchReqBuilder extends GeneratedMessage.Builder<SearchReqBuilder> {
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

    @Override
    public SearchReq build() {
        // There is no required-field check, so build() and buildPartial() give the same result.
        return buildPartial();
    }

    @Override
    public SearchReq buildPartial() {
        SearchReq result = new SearchReq(this);
        onBuilt();
        return result;
    }

    /**
     * Takes the fields of other; a field set in both keeps the value of other.
     */
    public SearchReqBuilder mergeFrom(SearchReq other) {
        // SearchReq keeps its fields in the unknown-field set, so merging that set merges the
        // whole message.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }
}
