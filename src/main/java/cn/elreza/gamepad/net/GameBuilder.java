package cn.elreza.gamepad.net;

import com.google.protobuf.GeneratedMessage;

/**
 * Builds a GameInfo: the running game's name and pad layout; gameId is optional.
 */
public final class GameBuilder extends GeneratedMessage.Builder<GameBuilder> {
    private int bitField0_;
    /**
     * Object, so a name merged from a parsed GameInfo can be kept in the form that message holds
     * it.
     */
    private Object name_ = "";
    private int player_;
    private int numofbtn_;
    private int stickways_;
    private int sticktype_;
    private int emuType_;
    private int gameId_;

    static GameBuilder create() {
        return new GameBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return KOMsgProtos.internal_static_net_GameInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GameInfo.class, GameBuilder.class);
    }

    @Override
    public GameInfo getDefaultInstanceForType() {
        return GameInfo.getDefaultInstance();
    }

    /**
     * Throws when a required field was never set.
     */
    @Override
    public GameInfo build() {
        GameInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies the values and their presence bits, which use the same positions as the message's.
     */
    @Override
    public GameInfo buildPartial() {
        GameInfo result = new GameInfo(this);
        result.name_ = name_;
        result.player_ = player_;
        result.numofbtn_ = numofbtn_;
        result.stickways_ = stickways_;
        result.sticktype_ = sticktype_;
        result.emuType_ = emuType_;
        result.gameId_ = gameId_;
        // Positions follow field order, from name 0x1 through gameId 0x40. A full GameInfo carries
        // 0x7F; one without gameId carries 0x3F.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes every field that is set in other; a set sub-message replaces the one held here.
     */
    public GameBuilder mergeFrom(GameInfo other) {
        if (other == GameInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            name_ = other.name_;
        }
        if (other.hasPlayer()) {
            player_ = other.player_;
        }
        if (other.hasNumofbtn()) {
            numofbtn_ = other.numofbtn_;
        }
        if (other.hasStickways()) {
            stickways_ = other.stickways_;
        }
        if (other.hasSticktype()) {
            sticktype_ = other.sticktype_;
        }
        if (other.hasEmuType()) {
            emuType_ = other.emuType_;
        }
        if (other.hasGameId()) {
            gameId_ = other.gameId_;
        }
        // OR-ing never clears a bit, so once a field is present on this builder no merge can make
        // it absent again.
        bitField0_ |= other.bitField0_;
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public GameBuilder setName(String value) {
        name_ = value;
        bitField0_ |= 0x1;
        return this;
    }

    /**
     * Ints default to 0, so only the presence bit tells a player value of 0 from one never set.
     */
    public GameBuilder setPlayer(int value) {
        player_ = value;
        bitField0_ |= 0x2;
        return this;
    }

    public GameBuilder setNumofbtn(int value) {
        numofbtn_ = value;
        bitField0_ |= 0x4;
        return this;
    }

    public GameBuilder setStickways(int value) {
        stickways_ = value;
        bitField0_ |= 0x8;
        return this;
    }

    public GameBuilder setSticktype(int value) {
        sticktype_ = value;
        bitField0_ |= 0x10;
        return this;
    }

    public GameBuilder setEmuType(int value) {
        emuType_ = value;
        bitField0_ |= 0x20;
        return this;
    }

    public GameBuilder setGameId(int value) {
        gameId_ = value;
        bitField0_ |= 0x40;
        return this;
    }
}
