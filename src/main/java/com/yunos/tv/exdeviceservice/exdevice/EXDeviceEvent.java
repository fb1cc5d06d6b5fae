/*
 * External-device event that writes the IEvent fields followed by a type int and a value int, and
 * reads them back in the same order.
 */
package com.yunos.tv.exdeviceservice.exdevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.yunos.tv.exdeviceservice.IEvent;

public class EXDeviceEvent extends IEvent implements Parcelable {
    public static final Creator<EXDeviceEvent> CREATOR = new EXDeviceEventCreator();
    
    private EXDeviceData mData = new EXDeviceData();

    public EXDeviceEvent() {
    }
    
    /**
     * Relies on the implicit IEvent() call and the mData initialiser running before
     * readFromParcel; delegating to IEvent(Parcel) would reach readFromParcel while mData is still
     * null.
     */
    private EXDeviceEvent(Parcel in) {
        readFromParcel(in);
    }

    EXDeviceEvent(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Save the object to a Parcel.
     * @param dest The Parcel in which the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that readFromParcel can call super before it reads type and
        // value.
        super.writeToParcel(dest, flags);
        dest.writeInt(mData.type);
        dest.writeInt(mData.value);
    }
        
    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mData.type = in.readInt();
        mData.value = in.readInt();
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
