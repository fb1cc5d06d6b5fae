/*
 * Raw event payload made of a device id, a type and a fixed 32-byte buffer, parcelled in that
 * order and printed as hex by toString.
 */
package com.yunos.tv.exdeviceservice.exdevice;

import android.os.Parcel;
import android.os.Parcelable;

public class RawData implements Parcelable {
    public static final Creator<RawData> CREATOR = new RawDataCreator();
    public int deviceId = -1;
    public int type = -1;
    public byte data[] = new byte[32];
    
    public RawData() {
    }
    
    private RawData(Parcel in) {
        deviceId = in.readInt();
        type = in.readInt();
        // Copies into the existing 32-byte buffer, so the written array must also be 32 bytes long
        // for the read to succeed.
        in.readByteArray(data);
    }

    RawData(Parcel in, byte marker) {
        this(in);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", mDeviceId=").append(deviceId).append(", mType=").append(type).append(", mData is: ");

        if (data != null) {
            int size = data.length;
            for (int i = 0; i < size; i++) {
                // Masking with 0xFF prints each byte unsigned and without padding; for example,
                // byte -1 prints as "ff" and 5 prints as "5".
                sb.append(Integer.toHexString(0xFF & data[i]));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
        } else {
            sb.append("null");
        }

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deviceId);
        dest.writeInt(type);
        dest.writeByteArray(data);
    }
}
