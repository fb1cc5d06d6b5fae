package cn.elreza.gamepad.net;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import cn.elreza.ko.message.KeptFieldsMessage;

/**
 * A box's answer to a search (cmd 2): its pid (1) and name (2). Nothing reads them here,
 * so the fields are kept as they were read or set and written back the same.
 */
public final class SearchResp extends KeptFieldsMessage implements SearchRespOrBuilder {
    public static final Parser<SearchResp> PARSER = new SearchRespParser();
    /**
     * The default instance is built from the empty unknown-field set, so it holds no fields.
     */
    private static final SearchResp defaultInstance = new SearchResp(UnknownFieldSet.getDefaultInstance());

    private SearchResp(UnknownFieldSet fields) {
        super(fields);
    }

    /**
     * Used by SearchRespBuilder.buildPartial; the message takes its fields from the builder.
     */
    SearchResp(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * The extension registry is never used; the whole input goes to read().
     */
    SearchResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super(read(input));
    }

    public static SearchResp getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SearchResp getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // This must name the same table and classes as SearchRespBuilder, which makes the
        // identical call.
        return KOMsgProtos.internal_static_net_SearchResp_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResp.class, SearchRespBuilder.class);
    }

    public static SearchRespBuilder newBuilder() {
        return SearchRespBuilder.create();
    }

    /**
     * The new builder starts with the prototype's fields, merged into an empty builder.
     */
    public static SearchRespBuilder newBuilder(SearchResp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SearchRespBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The parent is ignored, so a builder made here never reports changes to an enclosing builder.
     */
    @Override
    protected SearchRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public SearchRespBuilder toBuilder() {
        return newBuilder(this);
    }
}
