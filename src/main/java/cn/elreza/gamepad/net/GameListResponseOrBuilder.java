package cn.elreza.gamepad.net;

import com.google.a.ff;
import com.google.a.g;

/**
 * Read access shared by GameListResponse and its builder. Each String field also has a raw-bytes
 * getter and a has* check.
 */
public interface GameListResponseOrBuilder extends ff {
    String getGameList();

    g getGameListBytes();

    int getOperation();

    String getServerId();

    g getServerIdBytes();

    boolean hasGameList();

    boolean hasOperation();

    boolean hasServerId();
}
