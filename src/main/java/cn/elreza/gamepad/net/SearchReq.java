package cn.elreza.gamepad.net;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A search for boxes (cmd 1): the phone's pid (1), its name (2) and the protocol version (3).
 * Nothing reads them here, so the fields are kept as they were read and written back the same.
 */
public final class SearchReq extends GeneratedMessage implements SearchReqOrBuilder {
    public static final Parser<SearchReq> PARSER = new SearchReqParser();
    private static final SearchReq defaultInstance = new SearchReq(UnknownFieldSet.getDefaultInstance());
    private final UnknownFieldSet fields;

    private SearchReq(UnknownFieldSet fields) {
        this.fields = fields;
    }

    SearchReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.fields = builder.getUnknownFields();
    }

    SearchReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            this.fields = UnknownFieldSet.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static SearchReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SearchReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return fields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_SearchReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchReq.class, SearchReqBuilder.class);
    }

    public static SearchReqBuilder newBuilder() {
        return SearchReqBuilder.create();
    }

    public static SearchReqBuilder newBuilder(SearchReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SearchReqBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected SearchReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newBuilder();
    }

    @Override
    public SearchReqBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Every field is optional.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return fields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        fields.writeTo(output);
    }
}
