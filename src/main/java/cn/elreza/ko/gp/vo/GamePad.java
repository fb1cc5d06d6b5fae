/*
 * Describes one game controller (its identity strings, device, vendor and product ids, player slot
 * and key map) and carries it across processes as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and a presence byte guards the optional
 * key map. Equality rests on the display name (descriptor, else name) plus device id, while
 * ordering rests on player id alone. Xbox and Broadcom detection only feed the hasMatchedKeyMap
 * flag that toString reports.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gp.pad.PadModes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GamePad implements Parcelable, Comparable {

    private static final Logger logger = Logger.getLogger(GamePad.class);
    public static final GamePadDefaults DEFAULTS = new GamePadDefaults();
    public static final String[] BROADCOM_HID_NAMES = new String[]{"Broadcom Bluetooth HID"};
    public static final String[] XBOX_VENDOR_KEYWORDS = new String[]{"X-BOX", "XBOX", "WINDOWS", "MICROSOFT"};
    public static final String[] XBOX_DRIVER_HASHES = new String[]{"8fc8f592930f33fcc1f11fb0203987361bb18b0c"};
    private String descriptor = "";
    public String brandName;
    /**
     * Transient, yet deviceId, playerId, productId and vendorId are still written to the parcel;
     * isConnected is not.
     */
    public transient int deviceId = Integer.MIN_VALUE;
    public transient int playerId = -1;
    public transient boolean isConnected = false;
    public boolean isVirtual = false;
    public boolean isModeSupported = true;
    public List<Integer> supportedKeyCodes = new ArrayList();
    public int keyMapId;
    public KOKeyMap keyMap;
    public int keyMapMode = PadModes.DEFAULT_MODE;
    public String label;
    public String name;
    public int sortOrder = 0;
    public transient int productId;
    public transient int vendorId;
    public boolean isBroadcomDevice = false;
    public int version = 1;

    public static final Creator<GamePad> CREATOR = new Creator<GamePad>() {
        @Override
        public GamePad createFromParcel(Parcel source) {
            return new GamePad(source);
        }

        @Override
        public GamePad[] newArray(int size) {
            return new GamePad[size];
        }
    };

    public GamePad() {
    }

    /**
     * Reads in the same sequence writeToParcel writes, so adding or moving a field on one side
     * only shifts every later read.
     */
    public GamePad(Parcel parcel) {
        this.brandName = parcel.readString();
        this.descriptor = parcel.readString();
        this.deviceId = parcel.readInt();
        this.isVirtual = parcel.readByte() == 1;
        this.label = parcel.readString();
        this.name = parcel.readString();
        this.playerId = parcel.readInt();
        this.productId = parcel.readInt();
        this.vendorId = parcel.readInt();
        this.keyMapId = parcel.readInt();
        // The byte before the key map is 1 only when one was written, so a null key map comes back
        // as null without a readParcelable call.
        if (parcel.readByte() > 0) {
            this.keyMap = (KOKeyMap) parcel.readParcelable(KOKeyMap.class.getClassLoader());
        }

        this.keyMapMode = parcel.readInt();
        this.isBroadcomDevice = parcel.readByte() == 1;
    }

    private String getDisplayName() {
        // Prefers the descriptor and falls back to name when the descriptor is empty; for example,
        // descriptor "" with name "Pad A" gives "Pad A".
        return TextUtils.isEmpty(this.descriptor) ? this.name : this.descriptor;
    }

    private static boolean isXboxDevice(String deviceName) {
        if (deviceName != null) {
            String[] keywords = XBOX_VENDOR_KEYWORDS;
            int count = keywords.length;

            for (int i = 0; i < count; ++i) {
                // A case-insensitive substring test on the upper-cased name: "Xbox Wireless
                // Controller" becomes "XBOX WIRELESS CONTROLLER" and matches "XBOX". A null name
                // is never treated as an Xbox device.
                if (deviceName.toUpperCase(Locale.getDefault()).contains(keywords[i])) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isBroadcomHid() {
        // When the flag is set, the method returns true at once; otherwise the name must equal a
        // listed HID name exactly, including case.
        if (!this.isBroadcomDevice) {

            for (int i = 0; i < BROADCOM_HID_NAMES.length; i++) {
                if (!TextUtils.isEmpty(this.name)) {
                    if (this.name.equals(BROADCOM_HID_NAMES[i])) {
                        return true;
                    }
                }
            }
        }
        return this.isBroadcomDevice;
    }

    @Override
    public int compareTo(Object other) {
        int result = 1;
        GamePad pad = (GamePad) other;
        // Sorts ascending by player id, so an unassigned pad (-1) comes before player 0. A null
        // argument yields 1, and a non-GamePad argument throws ClassCastException at the cast
        // above.
        if (pad != null) {
            if (this.playerId < pad.playerId) {
                result = -1;
            } else {
                result = this.playerId == pad.playerId ? 0 : 1;
            }
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof GamePad) {
            GamePad pad = (GamePad) other;
            // Pads whose descriptor and name are both empty never compare equal, not even to
            // themselves.
            if (TextUtils.isEmpty(this.getDisplayName()) || TextUtils.isEmpty(pad.getDisplayName())) {
                return false;
            }

            // A matching display name is not enough: the same controller seen under another device
            // id counts as a different pad.
            return this.getDisplayName().equals(pad.getDisplayName()) && this.deviceId == pad.deviceId;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // hasMatchedKeyMap is true when the key map's matchesMode accepts keyMapMode, when the pad
        // is a Broadcom HID, or when its name looks like an Xbox device. The "@" suffix is
        // Object's class-and-hash identity.
        builder.append('{').append("isVirtual = " + this.isVirtual + ",").append("name = " + this.name + ",").append("label = " + this.label + ",").append("descriptor = " + this.descriptor + ",").append("deviceId = " + this.deviceId + ",").append("hasMatchedKeyMap = " + (this.keyMap != null && this.keyMap.matchesMode(this.keyMapMode) || this.isBroadcomHid() || isXboxDevice(this.name)) + ",").append("isModeSupported = " + this.isModeSupported + ",").append("playerId = " + this.playerId + ",").append("vendorId = " + this.vendorId + ",").append("productId = " + this.productId + ",").append("brandName = " + this.brandName).append('}').append("@" + super.toString());
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandName);
        dest.writeString(this.descriptor);
        dest.writeInt(this.deviceId);
        dest.writeByte((byte) (this.isVirtual ? 1 : 0));
        dest.writeString(this.label);
        dest.writeString(this.name);
        dest.writeInt(this.playerId);
        dest.writeInt(this.productId);
        dest.writeInt(this.vendorId);
        dest.writeInt(this.keyMapId);
        dest.writeByte((byte) (this.keyMap != null ? 1 : 0));
        if (this.keyMap != null) {
            dest.writeParcelable(this.keyMap, flags);
        }

        dest.writeInt(this.keyMapMode);
        dest.writeByte((byte) (this.isBroadcomDevice ? 1 : 0));
    }

}
