package cn.elreza.gamepad.net;

import com.google.a.ff;
import com.google.a.g;

/**
 * Read access shared by ConnectResp and its builder.
 */
public interface ConnectRespOrBuilder extends ff {
    /**
     * Returns the default GameInfo when game is unset; check hasGame to tell an absent game from
     * an empty one.
     */
    GameInfo getGame();

    GameInfoOrBuilder getGameOrBuilder();

    String getName();

    g getNameBytes();

    String getPid();

    g getPidBytes();

    int getServiceType();

    String getServiceVersion();

    g getServiceVersionBytes();

    boolean hasGame();

    boolean hasName();

    boolean hasPid();

    boolean hasServiceType();

    boolean hasServiceVersion();
}
