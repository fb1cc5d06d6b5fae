package com.yunos.tv.exdeviceservice.keyboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.yunos.tv.exdeviceservice.IEvent;

/**
 * Parcel layout is the IEvent fields, count, then the keyCodes and actions arrays.
 */
public class DKeyEvent extends IEvent implements Parcelable {
    public static final Creator<DKeyEvent> CREATOR = new DKeyEventCreator();
    
    private DKeyData mData = new DKeyData();

    public DKeyEvent() {
    }
    
    private DKeyEvent(Parcel in) {
        readFromParcel(in);
    }

    DKeyEvent(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Save the object to a Parcel.
     * @param dest The Parcel in which the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mData.count);
        // Both arrays are always written, and readFromParcel always reads them back.
        dest.writeIntArray(mData.keyCodes);
        dest.writeIntArray(mData.actions);
    }
        
    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mData.count = in.readInt();
        // Arrays are filled in place, so their written lengths must equal the preallocated
        // ones.
        in.readIntArray(mData.keyCodes);
        in.readIntArray(mData.actions);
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
