/*
 * Turns JSON array text into a list of GameItem, using one shared Gson instance and the
 * List<GameItem> type token.
 */
package cn.elreza.gamepad.net;

import cn.elreza.ko.log.Logger;

import com.google.gson.Gson;

import java.util.List;

class GameListParser {
    private static final Logger logger;
    private static Gson gson;

    static {
        logger = Logger.getLogger(GameListParser.class);
        gson = new Gson();
    }

    GameListParser() {
    }

    static List<GameItem> parseGameList(String json) {
        List<GameItem> list = null;
        // Null or empty input returns null rather than an empty list.
        if (!(json == null || json.length() == 0)) {
            list = gson.fromJson(json, new GameListTypeToken().getType());
        }
        return list;
    }
}
