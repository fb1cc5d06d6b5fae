/*
 * Single-touch event that writes the IEvent fields followed by an action and an x/y coordinate,
 * and reads them back in the same order.
 */
package com.yunos.tv.exdeviceservice.touch;

import android.os.Parcel;
import android.os.Parcelable;

import com.yunos.tv.exdeviceservice.IEvent;

public class STouchEvent extends IEvent implements Parcelable {
    public static final Creator<STouchEvent> CREATOR = new STouchEventCreator();
    
    private STouchData mData = new STouchData();

    public STouchEvent() {
    }
    
    /**
     * Relies on the implicit IEvent() call and the mData initialiser running before
     * readFromParcel; delegating to IEvent(Parcel) would break that order.
     */
    private STouchEvent(Parcel in) {
        readFromParcel(in);
    }

    STouchEvent(Parcel in, byte marker) {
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
    }
        
    /**
     * Final so that the call from the constructor cannot reach a further override that would run
     * before that subclass's fields exist.
     */
    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);

        mData.action = in.readInt();
        mData.x = in.readInt();
        mData.y = in.readInt();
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
