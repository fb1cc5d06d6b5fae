/*
 * Multi-touch event that adds the pointer count, action and action index to the IEvent fields,
 * then per-pointer id, x and y arrays only when there is at least one pointer.
 */
package com.yunos.tv.exdeviceservice.touch;

import android.os.Parcel;
import android.os.Parcelable;

import com.yunos.tv.exdeviceservice.IEvent;

public class MTouchEvent extends IEvent implements Parcelable {
    public static final Creator<MTouchEvent> CREATOR = new MTouchEventCreator();
    
    private MTouchData mData = new MTouchData();

    public MTouchEvent() {
    }
    
    private MTouchEvent(Parcel in) {
        readFromParcel(in);
    }

    MTouchEvent(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Save the object to a Parcel.
     * @param dest The Parcel in which the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(mData.pointerCount);
        dest.writeInt(mData.action);
        dest.writeInt(mData.actionIndex);
        // The same pointerCount > 0 test guards reading, which keeps the stream aligned. With
        // pointerCount 2, both sides handle three ints and then three arrays; with 0, they handle
        // only the three ints.
        if (mData.pointerCount > 0) {
            dest.writeIntArray(mData.pointerIds);
            dest.writeIntArray(mData.xValues);
            dest.writeIntArray(mData.yValues);
        }
    }
        
    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);

        mData.pointerCount = in.readInt();
        mData.action = in.readInt();
        mData.actionIndex = in.readInt();
        if (mData.pointerCount > 0) {
            // Each array is filled in place, so its written length must equal the length of the
            // receiving array or Parcel throws.
            in.readIntArray(mData.pointerIds);
            in.readIntArray(mData.xValues);
            in.readIntArray(mData.yValues);
        }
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
