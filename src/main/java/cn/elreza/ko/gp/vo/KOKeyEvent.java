/*
 * Parcelable key event holding action, key code, device, source and player, written and read as
 * five ints in a fixed order. The gamePad reference is not parceled and is null after a round
 * trip.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.elreza.ko.log.Logger;

import java.util.Locale;

public class KOKeyEvent implements Parcelable {

    private static final Logger logger = Logger.getLogger(KOKeyEvent.class);
    public static final Creator<KOKeyEvent> CREATOR = new KOKeyEventCreator();
    public int action;
    public int keyCode;
    /**
     * Device and player ids start at Integer.MIN_VALUE and -1 until a caller assigns them.
     */
    public int deviceId = Integer.MIN_VALUE;
    public GamePad gamePad;
    public int source;
    public int playerId = -1;

    public KOKeyEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "player:%d action:%d, code:%d, deviceId:%d,", this.playerId, this.action, this.keyCode, this.deviceId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.action);
        dest.writeInt(this.keyCode);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.source);
        dest.writeInt(this.playerId);
    }

    /**
     * The read order must mirror writeToParcel: action, keyCode, deviceId, source, playerId.
     */
    public KOKeyEvent(Parcel parcel) {
        this.action = parcel.readInt();
        this.keyCode = parcel.readInt();
        this.deviceId = parcel.readInt();
        this.source = parcel.readInt();
        this.playerId = parcel.readInt();
    }
}
