/*
 * Static device and package lookups used for controller startup and update requests. They return
 * the app's version code, the model name with spaces replaced by underscores, and a device id
 * built from the Wi-Fi MAC, the Android id or the telephony device id.
 */
package cn.elreza.ko.gamepad.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class DeviceInfo {
    public static int getVersionCode(Context context) {
        int i = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // versionCode is used only when versionName is set. Otherwise, and when the package
            // lookup fails, the result is 0.
            if (packageInfo.versionName != null) {
                i = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return i;
    }

    public static String getDeviceModel() {
        // For example, "TV Box 2" becomes "TV_Box_2".
        return Build.MODEL.replace(" ", "_");
    }

    // Device id from the Wi-Fi MAC address, falling back to the telephony device id
    public static String getDeviceId(Context context) {
        String mac;
        String id;
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        if (connectionInfo != null) {
            mac = connectionInfo.getMacAddress();
            if (mac != null) {
                // For example, aa:bb:cc:dd:ee:ff becomes AABBCCDDEEFF, which gives the id
                // AABBCCDDEEFF000A.
                mac = mac.replace(":", "").toUpperCase();
            }
            // Current platforms give every app the same placeholder MAC, so the Android id stands in.
            if ("020000000000".equals(mac)) {
                mac = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            mac = null;
        }
        // A usable MAC or Android id gets "000A" appended. Otherwise the telephony device id gets
        // "A" appended, and a fixed placeholder string is used when that id is null or empty.
        if (mac == null || "".equals(mac)) {
            String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (deviceId == null || "".equals(deviceId)) {
                deviceId = "000000000000000";
            }
            if (deviceId == null || "".equals(deviceId)) {
                id = "000000000000000A";
            } else {
                id = deviceId + "A";
            }
        } else {
            id = mac + "000A";
        }
        return id;
    }
}
