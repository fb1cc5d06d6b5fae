/*
 * Carries one scanned device's identity and service details (protocol version, device type, IP,
 * Wi-Fi name, MAC, model, version, status, ports and process ids) across Android process
 * boundaries as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package cn.elreza.ko.remote.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class HostBean implements Parcelable {
    public int mProtocolVersion = 1;// 版本号
    public int mDeviceType = 1;// 当前设备类型

    public int mStatus = 0;//服务端状态标志位

    public int mWareId = 0;

    public String mIp = null;// IP地址
    public String mWifiName = null; //Wifi名称

    public String mMacAddress = "00:00:00:00:00:00";// MAC地址
    public String mModel = "Unknown";// 设备型号
    public String mVersion = "Unknown";// 设备版本

    public HashMap<Integer, String> mPortsMap = null;
    public HashMap<Integer, String> mPidsMap = null;
    public ArrayList<Integer> mPortList = null;
    public ArrayList<Integer> mPidList = null;

    public HostBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the Wi-Fi name before the
     * IP on both sides, so reordering either method alone shifts every later value.
     */
    public HostBean(Parcel in) {
        mProtocolVersion = in.readInt();
        mDeviceType = in.readInt();
        mWifiName = in.readString();
        mIp = in.readString();
        mMacAddress = in.readString();
        mModel = in.readString();
        mVersion = in.readString();
        mWareId = in.readInt();
        mStatus = in.readInt();
        // A null class loader is enough here because Integer keys and String values are Parcel
        // built-in types, and a map written as null comes back as null.
        mPortsMap = in.readHashMap(null);
        mPidsMap = in.readHashMap(null);
        mPortList = in.readArrayList(Integer.class.getClassLoader());
        mPidList = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator CREATOR = new Creator() {
        public HostBean createFromParcel(Parcel in) {
            return new HostBean(in);
        }

        public HostBean[] newArray(int size) {
            return new HostBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mProtocolVersion);
        dest.writeInt(mDeviceType);
        dest.writeString(mWifiName);
        dest.writeString(mIp);
        dest.writeString(mMacAddress);
        dest.writeString(mModel);
        dest.writeString(mVersion);
        dest.writeInt(mWareId);
        dest.writeInt(mStatus);
        dest.writeMap(mPortsMap);
        dest.writeMap(mPidsMap);
        dest.writeList(mPortList);
        dest.writeList(mPidList);
    }
}
