/*
 * Mouse event Parcelable that adds an action, an x/y position and a button-state int array after
 * the base device id and raw data.
 */
package com.yunos.tv.exdeviceservice.amouse;

import android.os.Parcel;
import android.os.Parcelable;

import com.yunos.tv.exdeviceservice.IEvent;

public class AMouseEvent extends IEvent implements Parcelable {
    public static final Creator<AMouseEvent> CREATOR = new AMouseEventCreator();
    
    private AMouseData mData = new AMouseData();

    public AMouseEvent() {
    }
    
    /**
     * The implicit IEvent() call and this class's field initialiser run first, so mData exists
     * before readFromParcel fills it.
     */
    private AMouseEvent(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The marker byte is ignored and only selects this package-visible overload of the private
     * constructor.
     */
    AMouseEvent(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Save the object to a Parcel.
     * @param dest The Parcel in which the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mData.action);
        dest.writeInt(mData.x);
        dest.writeInt(mData.y);
        dest.writeIntArray(mData.buttons);
    }
        
    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mData.action = in.readInt();
        mData.x = in.readInt();
        mData.y = in.readInt();
        // readIntArray fills the existing buttons array in place, so the array that was written
        // must have the same length as this one or Parcel throws.
        in.readIntArray(mData.buttons);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("mData:").append(mData);

        return sb.toString();
    }
}
