/*
 * One key-mapping pair from a raw device key code to a KO key code. It is Parcelable for passing
 * between processes, and its Gson names fix the JSON keys.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KOKeyMapEntry implements Parcelable, Serializable {

    private static final Logger logger = Logger.getLogger(KOKeyMapEntry.class);
    public static final KeyMapEntryCreator CREATOR = new KeyMapEntryCreator();
    @SerializedName("koCode")
    public int koCode;
    @SerializedName("rawCode")
    public int rawCode;

    public KOKeyMapEntry() {
    }

    public final String toReadableString() {
        // Shows both codes by Android name and number; for example, rawCode 96 and koCode 23 give
        // "KEYCODE_BUTTON_A[96]->KEYCODE_DPAD_CENTER[23]".
        return String.format("%1$s[%2$s]->%3$s[%4$s]", KeyEvent.keyCodeToString(this.rawCode), this.rawCode, KeyEvent.keyCodeToString(this.koCode), this.koCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Numbers only, raw code first: the same entry prints "96->23".
        return String.format("%1$s->%2$s", this.rawCode, this.koCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.koCode);
        dest.writeInt(this.rawCode);
    }

    public KOKeyMapEntry(Parcel parcel) {
        // koCode is read before rawCode to match writeToParcel.
        this.koCode = parcel.readInt();
        this.rawCode = parcel.readInt();
    }

}
