/*
 * Parcelable motion event for a pad, holding device and player ids, the source GamePad, an x/y
 * pair and a sparse map from axis id to value. writeToParcel emits the device id, the nested
 * GamePad, an axis count followed by that many id/value pairs, then x, y and player id. The Parcel
 * constructor reads that same sequence.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import cn.elreza.ko.log.Logger;

public class KOMotionEvent implements Parcelable {

    private static final Logger logger = Logger.getLogger(KOMotionEvent.class);
    public static final MotionEventCreator CREATOR = new MotionEventCreator();
    /**
     * Parceled through GamePad's own writeToParcel, so the fields that class skips are lost here
     * too.
     */
    public GamePad gamePad;
    public SparseArray<Float> axisValues;
    public int deviceId;
    public int playerId;
    public float x;
    public float y;

    /**
     * Starts with an empty axis map, device id Integer.MIN_VALUE and player id -1.
     */
    public KOMotionEvent() {
        this.axisValues = new SparseArray();
        this.deviceId = Integer.MIN_VALUE;
        this.playerId = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KOMotionEvent {");
        builder.append("playerId:").append(this.playerId);
        builder.append(" deviceId:").append(this.deviceId);
        builder.append(" (x,y)=").append("(" + this.x + "," + this.y + ")");
        int size = this.axisValues.size();
        if (this.axisValues != null && size > 0) {
            for (int i = 0; i < size; ++i) {
                builder.append(" axis " + this.axisValues.keyAt(i));
                builder.append(":" + String.valueOf(this.axisValues.valueAt(i)));
            }
        }

        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deviceId);
        // writeParcelable stores the class name before the data. A null pad is written as a null
        // marker, which readParcelable returns as null.
        dest.writeParcelable(this.gamePad, flags);
        int size = this.axisValues.size();
        // The count goes first so the reader knows how many id/value pairs follow; for example,
        // axes {0:0.5, 1:-1.0} write 2, then 0, 0.5, 1, -1.0.
        dest.writeInt(size);
        if (this.axisValues != null && size > 0) {
            for (int i = 0; i < size; ++i) {
                dest.writeInt(this.axisValues.keyAt(i));
                dest.writeFloat(this.axisValues.valueAt(i).floatValue());
            }
        }

        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeInt(this.playerId);
    }

    public KOMotionEvent(Parcel parcel) {
        this.axisValues = new SparseArray();
        // The reads below overwrite these defaults; only axisValues keeps its fresh empty map, and
        // only when the count read is 0 or less.
        this.deviceId = Integer.MIN_VALUE;
        this.playerId = -1;
        this.deviceId = parcel.readInt();
        this.gamePad = (GamePad) parcel.readParcelable(GamePad.class.getClassLoader());
        int size = parcel.readInt();
        if (size > 0) {
            if (this.axisValues == null) {
                this.axisValues = new SparseArray();
            }

            for (int i = 0; i < size; ++i) {
                int axis = parcel.readInt();
                float value = parcel.readFloat();
                // A repeated axis id in the parcel overwrites the earlier value for that axis.
                this.axisValues.put(axis, value);
            }
        }

        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
        this.playerId = parcel.readInt();
    }
}
