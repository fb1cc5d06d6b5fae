/*
 * Subclassing TypeToken keeps the full List<GameItem> type available to Gson at runtime.
 */
package cn.elreza.gamepad.net;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class GameListTypeToken extends TypeToken<List<GameItem>> {
}
