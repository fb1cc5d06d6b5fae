/*
 * Gson-mapped entry for one game, read from the JSON keys gameId, gameName and icoUrl.
 */
package cn.elreza.gamepad.net;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameItem implements Serializable {
    private static final Logger logger = Logger.getLogger(GameItem.class);
    @SerializedName("gameId")
    public int gameId;
    @SerializedName("gameName")
    public String gameName;
    @SerializedName("icoUrl")
    public String icoUrl;

    public boolean equals(Object object) {
        if (object instanceof GameItem) {
            GameItem item = (GameItem) object;
            // Two items match by id only when both ids are positive and equal. Otherwise equality
            // falls back to Object identity.
            if (this.gameId > 0 && item.gameId > 0 && this.gameId == item.gameId) {
                return true;
            }
        }
        return super.equals(object);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        // Prints only the empty braces, with no field values.
        builder.append('}');
        return builder.toString();
    }
}
