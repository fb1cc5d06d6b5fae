package cn.elreza.gamepad.net;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import cn.elreza.ko.message.KeptFieldsMessage;

/**
 * A search for boxes (cmd 1): the phone's pid (1), its name (2) and the protocol version (3).
 * Nothing reads them here, so the fields are kept as they were read and written back the same.
 */
public final class SearchReq extends KeptFieldsMessage implements SearchReqOrBuilder {
    public static final Parser<SearchReq> PARSER = new SearchReqParser();
    /**
     * The default instance is built from the empty unknown-field set, so it holds no fields.
     */
    private static final SearchReq defaultInstance = new SearchReq(UnknownFieldSet.getDefaultInstance());

    private SearchReq(UnknownFieldSet fields) {
        super(fields);
    }

    /**
     * Used by SearchReqBuilder.buildPartial; the message takes its fields from the builder.
     */
    SearchReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * The extension registry is never used; the whole input goes to read().
     */
    SearchReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super(read(input));
    }

    public static SearchReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SearchReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // This must name the same table and classes as SearchReqBuilder, which makes the identical
        // call.
        return KOMsgProtos.internal_static_net_SearchReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchReq.class, SearchReqBuilder.class);
    }

    public static SearchReqBuilder newBuilder() {
        return SearchReqBuilder.create();
    }

    /**
     * The new builder starts with the prototype's fields, merged into an empty builder.
     */
    public static SearchReqBuilder newBuilder(SearchReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SearchReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The parent is ignored, so a builder made here never reports changes to an enclosing builder.
     */
    @Override
    protected SearchReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public SearchReqBuilder toBuilder() {
        return newBuilder(this);
    }
}
