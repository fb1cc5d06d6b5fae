/*
 * Base Parcelable for device events that holds a device id and a RawData payload and writes them
 * in that order; subclasses call super first and append their own fields after these two.
 */
package com.yunos.tv.exdeviceservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.yunos.tv.exdeviceservice.exdevice.RawData;

public class IEvent implements Parcelable {
    public static final Creator<IEvent> CREATOR = new IEventCreator();
    
    private int deviceId;
    private RawData rawData;

    public IEvent() {
        this.deviceId = -1;
        this.rawData = new RawData();
    }
    
    /**
     * readFromParcel is overridden by subclasses, so calling it here would run the subclass
     * version before that subclass's own fields are initialised; the subclasses shown use the
     * no-argument constructor instead.
     */
    public IEvent(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Save the object to a Parcel.
     * @param dest The Parcel in which the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deviceId);
        dest.writeValue(rawData);
    }
        
    public void readFromParcel(Parcel in) {
        deviceId = in.readInt();
        // readValue resolves the class name that writeValue recorded through RawData's loader, and
        // a null rawData comes back as null.
        rawData = (RawData) in.readValue(RawData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("mDeviceId:").append(deviceId);

        return sb.toString();
    }
}
