/*
 * Holds one game's controller layout: name, player slot, button count, stick type, stick direction
 * count, emulator type and game id. fromMessage fills it from a received GameInfo; otherwise the
 * field defaults stand. Two configs count as the same game when their names match exactly and
 * their emulator types match.
 */
package cn.elreza.gamepad.net;

import android.text.TextUtils;

import java.io.Serializable;

public final class GameConfig implements Serializable {
    public int emuType = 9999;
    public int gameId = 0;
    public String name = "KOGameBox";
    public int numOfButtons = 4;
    public int player = -1;
    public int stickType = 2;
    public int stickWays = 8;

    /**
     * Copies each GameInfo field one to one, with no checking or clamping of values.
     */
    public static GameConfig fromMessage(GameInfo info) {
        GameConfig gc = new GameConfig();
        gc.name = info.getName();
        gc.player = info.getPlayer();
        gc.numOfButtons = info.getNumofbtn();
        gc.stickType = info.getSticktype();
        gc.stickWays = info.getStickways();
        gc.emuType = info.getEmuType();
        gc.gameId = info.getGameId();
        return gc;
    }

    /**
     * The comparison ignores case, so "kogamebox" also counts as the default name.
     */
    public final boolean isDefaultName() {
        return "KOGameBox".equalsIgnoreCase(this.name);
    }

    public final boolean equals(Object o) {
        if (o == null || !(o instanceof GameConfig)) {
            return false;
        }
        GameConfig lastGameConfig = (GameConfig) o;
        // A null or empty name makes this config unequal to everything, itself included. Player,
        // button and stick settings are not compared.
        if (TextUtils.isEmpty(this.name) || !this.name.equals(lastGameConfig.name) || this.emuType != lastGameConfig.emuType) {
            return false;
        }
        return true;
    }

    /**
     * Prints neither emuType nor gameId.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append("name : " + this.name + ",");
        builder.append("player index : " + this.player + ",");
        builder.append("button number : " + this.numOfButtons + ",");
        builder.append("stick type : " + this.stickType + ",");
        builder.append("stickways : " + this.stickWays);
        builder.append('}');
        return builder.toString();
    }
}
