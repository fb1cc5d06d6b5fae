/*
 * Parcelable record of a game: id, local and English names, icon URL, language and rating.
 * Identity is the game id alone, and the parcel carries every field in a fixed order.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.elreza.ko.log.Logger;

public class KoGame implements Parcelable, Comparable {

    private static final Logger logger = Logger.getLogger(KoGame.class);
    public static final KoGameCreator CREATOR = new KoGameCreator();
    private String enName;
    private String gameName;
    private int gameId;
    private String iconUrl;
    public String language;
    private float rate;

    public KoGame() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof KoGame) {
            KoGame game = (KoGame) other;
            // Only positive ids can match, so a game with id 0 or below never equals anything,
            // itself included; ids 7 and 7 are equal, but 0 and 0 are not.
            return this.gameId > 0 && game.gameId > 0 ? this.gameId == game.gameId : false;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{').append("gameId = " + this.gameId + ",").append("gameName = " + this.gameName + ",").append("enName = " + this.enName + ",").append("iconUrl = " + this.iconUrl + ",").append("language = " + this.language + ",").append("rate = " + this.rate + ",");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is gameId, gameName, enName, iconUrl, language, rate, and the Parcel
        // constructor reads the same sequence.
        dest.writeInt(this.gameId);
        dest.writeString(this.gameName);
        dest.writeString(this.enName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.language);
        dest.writeFloat(this.rate);
    }

    public KoGame(Parcel parcel) {
        this.gameId = parcel.readInt();
        this.gameName = parcel.readString();
        this.enName = parcel.readString();
        this.iconUrl = parcel.readString();
        this.language = parcel.readString();
        this.rate = parcel.readFloat();
    }

    @Override
    public int compareTo(Object o) {
        // Every pair compares equal, so a stable sort such as Collections.sort leaves games in
        // their original order.
        return 0;
    }
}
