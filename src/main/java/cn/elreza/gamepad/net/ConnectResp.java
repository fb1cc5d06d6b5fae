package cn.elreza.gamepad.net;

import com.google.a.cv;
import com.google.a.dr;
import com.google.a.du;
import com.google.a.dw;
import com.google.a.dy;
import com.google.a.ee;
import com.google.a.es;
import com.google.a.fg;
import com.google.a.g;
import com.google.a.ge;
import com.google.a.gf;
import com.google.a.j;
import com.google.a.k;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with five optional fields; each bit of bitField0_ records whether one field
 * was set, from 0x1 for pid up to 0x10 for serviceVersion.
 */
public final class ConnectResp extends du implements ConnectRespOrBuilder {
    public static final int GAME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PID_FIELD_NUMBER = 1;
    public static final int SERVICETYPE_FIELD_NUMBER = 4;
    public static final int SERVICEVERSION_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0;
    public static fg<ConnectResp> PARSER = new ConnectRespParser();
    private static final ConnectResp defaultInstance = new ConnectResp(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed, and since the message never changes
     * the first result stays valid.
     */
    private int memoizedSerializedSize = -1;
    private final ge unknownFields;
    int bitField0_;
    /**
     * The string fields hold either a String or a g byte string and are converted lazily in either
     * direction by the getters.
     */
    Object pid_;
    Object name_;
    GameInfo game_;
    int serviceType_;
    Object serviceVersion_;

    static {
        // The shared default instance is built with the boolean constructor, which skips
        // initFields, so its fields are only filled here.
        defaultInstance.initFields();
    }

    private ConnectResp(dw<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads tagged fields until a zero tag or an end-group tag; a field seen twice keeps its last
     * value, except game, which is merged.
     */
    private ConnectResp(j input, dr extensionRegistry) throws es {
        this.initFields();
        gf unknownFieldsBuilder = ge.a();
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left three bits, plus the wire type: for
                // example field 1 as length-delimited is 1*8+2 = 10.
                int tag = input.a();
                switch (tag) {
                    case 0: {
                        // A zero tag marks the end of the input.
                        done = true;
                        break;
                    }
                    // Field 1, pid, as a length-delimited byte string; it stays undecoded until
                    // getPid asks for it.
                    case 10: {
                        this.bitField0_ |= 0x1;
                        this.pid_ = input.f();
                        break;
                    }
                    case 18: {
                        this.bitField0_ |= 0x2;
                        this.name_ = input.f();
                        break;
                    }
                    case 26: {
                        // Merge into an already parsed game instead of replacing it.
                        GameInfoBuilder gameBuilder = null;
                        if ((this.bitField0_ & 0x4) == 0x4) {
                            gameBuilder = this.game_.toBuilder();
                        }
                        this.game_ = input.a(GameInfo.PARSER, extensionRegistry);
                        if (gameBuilder != null) {
                            gameBuilder.mergeFrom(this.game_);
                            this.game_ = gameBuilder.buildPartial();
                        }
                        this.bitField0_ |= 0x4;
                        break;
                    }
                    // Field 4 as a varint: 4*8+0 = 32.
                    case 32: {
                        this.bitField0_ |= 0x8;
                        this.serviceType_ = input.k();
                        break;
                    }
                    case 42: {
                        this.bitField0_ |= 0x10;
                        this.serviceVersion_ = input.f();
                        break;
                    }
                    default: {
                        // Unrecognised fields are kept so writeTo can emit them again; a false
                        // return ends the loop, as for an end-group tag.
                        if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (es e) {
            // Attaches the partly parsed message to the error so callers can see what was read
            // before the failure.
            throw e.a(this);
        }
        catch (IOException e) {
            throw new es(e.getMessage()).a(this);
        }
        finally {
            this.unknownFields = unknownFieldsBuilder.a();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The flag only picks this overload; it is used for the default instance, whose fields are set
     * by the static block.
     */
    private ConnectResp(boolean b) {
        this.unknownFields = ge.b();
    }

    public static ConnectResp getDefaultInstance() {
        return ConnectResp.defaultInstance;
    }

    public static final cv getDescriptor() {
        return KOMsgProtos.internal_static_net_ConnectResp_descriptor;
    }

    private void initFields() {
        this.pid_ = "";
        this.name_ = "";
        // Starts as the default GameInfo, never null, so getGame returns a usable value even when
        // hasGame is false.
        this.game_ = GameInfo.getDefaultInstance();
        this.serviceType_ = 0;
        this.serviceVersion_ = "";
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ConnectResp connectResp) {
        return newBuilder().mergeFrom(connectResp);
    }

    public static ConnectResp parseDelimitedFrom(InputStream inputStream) throws es {
        return ConnectResp.PARSER.parseDelimitedFrom(inputStream);
    }

    public static ConnectResp parseDelimitedFrom(InputStream inputStream, dr extensionRegistry) throws es {
        return ConnectResp.PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
    }

    public static ConnectResp parseFrom(g data) throws es {
        return ConnectResp.PARSER.parseFrom(data);
    }

    public static ConnectResp parseFrom(g data, dr extensionRegistry) throws es {
        return ConnectResp.PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConnectResp parseFrom(j input) throws es {
        return ConnectResp.PARSER.parseFrom(input);
    }

    public static ConnectResp parseFrom(j input, dr extensionRegistry) throws es {
        return ConnectResp.PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConnectResp parseFrom(InputStream inputStream) throws es {
        return ConnectResp.PARSER.parseFrom(inputStream);
    }

    public static ConnectResp parseFrom(InputStream inputStream, dr extensionRegistry) throws es {
        return ConnectResp.PARSER.parseFrom(inputStream, extensionRegistry);
    }

    public static ConnectResp parseFrom(byte[] array) throws es {
        return ConnectResp.PARSER.parseFrom(array);
    }

    public static ConnectResp parseFrom(byte[] array, dr extensionRegistry) throws es {
        return ConnectResp.PARSER.parseFrom(array, extensionRegistry);
    }

    @Override
    public final ConnectResp getDefaultInstanceForType() {
        return ConnectResp.defaultInstance;
    }

    @Override
    public final GameInfo getGame() {
        return this.game_;
    }

    @Override
    public final GameInfoOrBuilder getGameOrBuilder() {
        return this.game_;
    }

    /**
     * Decodes the bytes on first call; the String is cached only when f() reports the bytes valid,
     * so invalid data is decoded again each time.
     */
    @Override
    public final String getName() {
        final Object name = this.name_;
        if (name instanceof String) {
            return (String)name;
        }
        final g bytes = (g)name;
        final String s = bytes.e();
        if (bytes.f()) {
            this.name_ = s;
        }
        return s;
    }

    /**
     * Encodes the String once and keeps the bytes, so size computation and writing reuse the same
     * encoded value.
     */
    @Override
    public final g getNameBytes() {
        final Object name = this.name_;
        if (name instanceof String) {
            final String s = (String)name;
            final g bytes = g.a(s);
            this.name_ = bytes;
            return bytes;
        }
        return (g)name;
    }

    @Override
    public final fg<ConnectResp> getParserForType() {
        return ConnectResp.PARSER;
    }

    @Override
    public final String getPid() {
        final Object pid = this.pid_;
        if (pid instanceof String) {
            return (String)pid;
        }
        final g bytes = (g)pid;
        final String s = bytes.e();
        if (bytes.f()) {
            this.pid_ = s;
        }
        return s;
    }

    @Override
    public final g getPidBytes() {
        final Object pid = this.pid_;
        if (pid instanceof String) {
            final String s = (String)pid;
            final g bytes = g.a(s);
            this.pid_ = bytes;
            return bytes;
        }
        return (g)pid;
    }

    /**
     * Sums tag plus payload for every set field plus the unknown fields; unset fields add nothing,
     * so an empty message has only the unknown-field size.
     */
    @Override
    public final int getSerializedSize() {
        int size;
        final int cached = size = this.memoizedSerializedSize;
        if (cached != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            size = (0x0 + k.c(1, this.getPidBytes()));
        }
        int nextSize = size;
        if ((this.bitField0_ & 0x2) == 0x2) {
            nextSize = size + k.c(2, this.getNameBytes());
        }
        size = nextSize;
        if ((this.bitField0_ & 0x4) == 0x4) {
            size = nextSize + k.d(3, this.game_);
        }
        nextSize = size;
        if ((this.bitField0_ & 0x8) == 0x8) {
            nextSize = size + k.c(4, this.serviceType_);
        }
        size = nextSize;
        if ((this.bitField0_ & 0x10) == 0x10) {
            size = nextSize + k.c(5, this.getServiceVersionBytes());
        }
        final int total = size + this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = total;
    }

    @Override
    public final int getServiceType() {
        return this.serviceType_;
    }

    @Override
    public final String getServiceVersion() {
        final Object serviceVersion = this.serviceVersion_;
        if (serviceVersion instanceof String) {
            return (String)serviceVersion;
        }
        final g bytes = (g)serviceVersion;
        final String s = bytes.e();
        if (bytes.f()) {
            this.serviceVersion_ = s;
        }
        return s;
    }

    @Override
    public final g getServiceVersionBytes() {
        final Object serviceVersion = this.serviceVersion_;
        if (serviceVersion instanceof String) {
            final String s = (String)serviceVersion;
            final g bytes = g.a(s);
            this.serviceVersion_ = bytes;
            return bytes;
        }
        return (g)serviceVersion;
    }

    @Override
    public final ge getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean hasGame() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    @Override
    public final boolean hasName() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public final boolean hasPid() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    @Override
    public final boolean hasServiceType() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    @Override
    public final boolean hasServiceVersion() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    @Override
    protected final ee internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_ConnectResp_fieldAccessorTable.a(ConnectResp.class, Builder.class);
    }

    /**
     * Only pid and name are required; an absent game passes, but a present game must itself be
     * initialized.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        if (!this.hasPid()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasGame() && !this.getGame().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Builder newBuilderForType(dy parent) {
        return new Builder(parent);
    }

    @Override
    public final Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(k output) throws IOException {
        // Fills the size cache first, since nested messages are written with length prefixes taken
        // from those cached sizes.
        this.getSerializedSize();
        // Fields are written in field-number order, followed by the unknown fields kept from
        // parsing.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.a(1, this.getPidBytes());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.a(2, this.getNameBytes());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.b(3, this.game_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.a(4, this.serviceType_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.a(5, this.getServiceVersionBytes());
        }
        this.getUnknownFields().writeTo(output);
    }
}
