/*
 * Builds DeviceInfo objects and typed DeviceInfo arrays for the Parcelable framework, passing each
 * parcel to the DeviceInfo Parcel constructor.
 */
package cn.elreza.ko.remote.device;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new DeviceInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceInfo[size];
    }
}
