/*
 * Holds one remote device's description and carries it across Android Parcel boundaries. The
 * no-argument constructor fills in defaults. writeToParcel flattens the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Adding or reordering a field therefore means changing both methods together.
 */
package cn.elreza.ko.remote.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeviceInfo implements Parcelable {

    /**
     * Android looks this Creator up by this exact field name when unparceling; it hands each
     * Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new DeviceInfoCreator();

    public int protocolVersion;

    public int platform;

    public int port;

    public int status;

    public String name;

    public String ip;

    public String mac;

    public String model;

    public String brand;

    public HashMap<Integer, String> infoMap;

    public HashMap<Integer, String> extraMap;

    public ArrayList<Integer> idList;

    public ArrayList<Integer> codeList;

    /**
     * Defaults leave name, ip and every collection null, so readers must check them; mac, model
     * and brand get placeholder text instead.
     */
    public DeviceInfo() {
        this.protocolVersion = 1;
        this.platform = 1;
        this.name = null;
        this.ip = null;
        this.mac = "00:00:00:00:00:00";
        this.model = "Unknown";
        this.brand = "Unknown";
        this.port = 0;
        this.status = 0;
        this.infoMap = null;
        this.extraMap = null;
        this.idList = null;
        this.codeList = null;
    }

    /**
     * Reads must mirror writeToParcel exactly, including status before port; a mismatch shifts
     * every later value.
     */
    public DeviceInfo(Parcel source) {
        this.protocolVersion = source.readInt();
        this.platform = source.readInt();
        this.name = source.readString();
        this.ip = source.readString();
        this.mac = source.readString();
        this.model = source.readString();
        this.brand = source.readString();
        this.status = source.readInt();
        this.port = source.readInt();
        this.infoMap = source.readHashMap(null);
        this.extraMap = source.readHashMap(null);
        // The two lists resolve their elements with Integer's class loader, while the two maps
        // above pass null.
        this.idList = source.readArrayList(Integer.class.getClassLoader());
        this.codeList = source.readArrayList(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.protocolVersion);
        dest.writeInt(this.platform);
        dest.writeString(this.name);
        dest.writeString(this.ip);
        dest.writeString(this.mac);
        dest.writeString(this.model);
        dest.writeString(this.brand);
        dest.writeInt(this.status);
        dest.writeInt(this.port);
        dest.writeMap(this.infoMap);
        dest.writeMap(this.extraMap);
        dest.writeList(this.idList);
        dest.writeList(this.codeList);
    }
}
