package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builds a SearchResp, a box's answer to a search: its pid and name.
 */
public final class SearchRespBuilder extends GeneratedMessage.Builder<SearchRespBuilder> {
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

    @Override
    public SearchResp build() {
        // There is no required-field check, so build() and buildPartial() give the same result.
        return buildPartial();
    }

    @Override
    public SearchResp buildPartial() {
        SearchResp result = new SearchResp(this);
        onBuilt();
        return result;
    }

    /**
     * Takes the fields of other; a field set in both keeps the value of other.
     */
    public SearchRespBuilder mergeFrom(SearchResp other) {
        // SearchResp keeps its fields in the unknown-field set, so merging that set merges the
        // whole message.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Stores field 1 as length-delimited UTF-8 bytes and replaces any field 1 already held. A null
     * value throws in copyFromUtf8.
     */
    public SearchRespBuilder setPid(String value) {
        setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).addField(1,
                UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8(value)).build()).build());
        return this;
    }

    /**
     * Stores field 2 the same way as setPid, and a second call replaces the earlier name.
     */
    public SearchRespBuilder setName(String value) {
        setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).addField(2,
                UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8(value)).build()).build());
        return this;
    }
}
