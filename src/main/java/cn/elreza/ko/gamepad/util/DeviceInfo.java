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
            if (packageInfo.versionName != null) {
                i = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return i;
    }

    public static String getDeviceModel() {
        return Build.MODEL.replace(" ", "_");
    }

    // Device id from the Wi-Fi MAC address, falling back to the telephony device id
    public static String getDeviceId2(Context context) {
        String str;
        String str2;
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo();
        if (connectionInfo != null) {
            str = connectionInfo.getMacAddress();
            if (str != null) {
                str = str.replace(":", "").toUpperCase();
            }
            // Current platforms give every app the same placeholder MAC, so the Android id stands in.
            if ("020000000000".equals(str)) {
                str = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            str = null;
        }
        if (str == null || "".equals(str)) {
            String deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
            if (deviceId == null || "".equals(deviceId)) {
                deviceId = "000000000000000";
            }
            if (deviceId == null || "".equals(deviceId)) {
                str2 = "000000000000000A";
            } else {
                str2 = new StringBuilder(String.valueOf(deviceId)).append("A").toString();
            }
        } else {
            str2 = new StringBuilder(String.valueOf(str)).append("000A").toString();
        }
        return str2;
    }
}
