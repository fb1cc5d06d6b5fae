/*
 * Gathers device facts: screen metrics, a tagged hardware identifier, IMEI, Android ID, model and
 * system properties read by reflection. Screen metrics live in one static field that only
 * getScreenInfo fills, so getScreenWidth and getScreenHeight work only after getScreenInfo has
 * been called with a non-null activity. getMacAddress tries the wired MAC, then the Wi-Fi MAC,
 * then the Android ID, and adds a suffix that shows which source succeeded. The other getters
 * query system services on each call and put in placeholders when a value is missing.
 */
package cn.elreza.ko.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.elreza.ko.log.Logger;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 设备信息工具类
 */
public class DeviceUtils {

    private static final Logger log = Logger.getLogger(DeviceUtils.class);
    /**
     * Filled on the first getScreenInfo call with an activity and never replaced, so later calls
     * report that first measurement.
     */
    private static DisplayMetrics screenMetrics;

    public static String cachedMac = "";
    public static String cachedDeviceId = "";
    public static String glRendererKey = "gl_renderer";
    public static String glVersionKey = "gl_version";

    /**
     * Returns the screen width; throws if the screen info has not been loaded yet.
     */
    public static int getScreenWidth() {
        // Null until getScreenInfo has run with a non-null activity.
        if (screenMetrics == null) {
            throw new NullPointerException("DisplayMetrics is NULL, should invoke DeviceUtils.loadScreenInfo(activity) first!");
        }
        return screenMetrics.widthPixels;
    }

    /**
     * Returns the screen height; throws if the screen info has not been loaded yet.
     */
    public static int getScreenHeight() {
        if (screenMetrics == null) {
            throw new NullPointerException("DisplayMetrics is NULL, should invoke DeviceUtils.loadScreenInfo(activity) first!");
        }
        return screenMetrics.heightPixels;
    }

    /**
     * Returns an empty string for a null activity and leaves the cache untouched. Otherwise it
     * formats the cached metrics, filling them first if needed.
     */
    public static String getScreenInfo(Activity activity) {
        String screenInfo = "";
        if (activity != null) {

            if (screenMetrics == null) {
                screenMetrics = new DisplayMetrics();
                WindowManager mWindowManager = activity.getWindowManager();
                // From API 17, getRealMetrics reports the full display size. The older getMetrics
                // path may report a smaller area that leaves out system decorations.
                if (AppInfo.hasJellyBeanMr1()) {
                    mWindowManager.getDefaultDisplay().getRealMetrics(screenMetrics);
                } else {
                    mWindowManager.getDefaultDisplay().getMetrics(screenMetrics);
                }
            }
            screenInfo = "ScreenInfo [width=" + screenMetrics.widthPixels + ", height=" + screenMetrics.heightPixels + ", density=" + screenMetrics.density + ", densityDpi=" + screenMetrics.densityDpi + ", xDpi=" + screenMetrics.xdpi + ", yDpi=" + screenMetrics.ydpi + ", scaledDensity=" + screenMetrics.scaledDensity + "]";
        }
        return screenInfo;
    }

    /**
     * 获取设备对应的 MAC 地址
     *
     * @param context 上下文信息
     * @return 设备对应的 MAC 地址
     */
    public static String getMacAddress(Context context) {
        // Tried first. A null or empty result moves on to Wi-Fi.
        String ret = FileUtil.readFileAsString("/sys/class/net/eth0/address");
        if (!TextUtils.isEmpty(ret)) {
            // Example: "00:1a:2b:3c:4d:5e" becomes "001A2B3C4D5E", and later "001A2B3C4D5E000A".
            ret = ret.replace(":", "").toUpperCase(Locale.getDefault());
        }
        if (TextUtils.isEmpty(ret)) {
            WifiManager mPreWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = mPreWifiManager.getConnectionInfo();
            // Cleared so that a missing WifiInfo leaves ret null and falls through to the Android
            // ID branch.
            ret = null;
            if (wifiInfo != null) {
                ret = wifiInfo.getMacAddress();
                if (ret != null) {
                    ret = ret.replace(":", "").toUpperCase(Locale.getDefault());
                }
            }
            if (TextUtils.isEmpty(ret)) {
                String softMac = getAndroidId(context);
                // 无法获取 MAC 时，用 Android ID 加后缀 C 代替
                ret = softMac + "C";
            } else {
                // 无线 MAC 加 000B
                ret = ret + "000B";
            }
        } else {
            // 有线 MAC 加 000A
            ret = ret + "000A";
        }
        return ret;
    }

    /**
     * 获取设备对应的 WIFI-MAC 地址
     *
     * @param c 上下文信息
     * @return 设备对应的 WIFI-MAC 地址
     */
    public static String getWifiMacAddress(Context c) {
        // Returns the raw Wi-Fi MAC, with colons and original case, or null. Unlike getMacAddress,
        // it adds no normalizing and no suffix.
        String mac = null;
        WifiManager mPreWifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mPreWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            mac = wifiInfo.getMacAddress();
        }
        return mac;
    }

    /**
     * 获取设备型号
     *
     * @return 型号。空格替换为下划线。
     */
    public static String getDeviceModel() {
        // Example: model "Model A 2" is returned as "Model_A_2".
        return Build.MODEL.replace(" ", "_");
    }

    /**
     * 获取设备对应的 IMEI 号
     *
     * @param c 上下文信息
     * @return 设备对应的 IMEI 号
     */
    public static String getImei(Context c) {
        TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs the phone-state permission. A null or empty result becomes sixteen zeros, so this
        // method never returns null.
        String imei = tm.getDeviceId();
        if (TextUtils.isEmpty(imei)) {
            imei = "0000000000000000";
        }
        return imei;
    }

    /**
     * 获取设备对应的 Android ID
     *
     * @param c 上下文信息
     * @return 设备对应的 AndroidID
     */
    public static String getAndroidId(Context c) {
        ContentResolver cr = c.getContentResolver();
        // Looked up by the literal key in Settings.System. A null or empty value gets the same
        // sixteen-zero placeholder as getImei, and getMacAddress then adds C to it.
        String androidId = Settings.System.getString(cr, "android_id");
        if (TextUtils.isEmpty(androidId)) {
            androidId = "0000000000000000";
        }
        return androidId;
    }

    /**
     * 获取 properties 中的属性
     */
    public static final String getSystemProperty(String propName) {
        String line;
        Object obj = null;
        try {
            // Build.getString is not public, so it is found with getDeclaredMethod and opened with
            // setAccessible. It is static, so invoke passes null as the receiver.
            Method method = Build.class.getDeclaredMethod("getString", String.class);
            method.setAccessible(true);
            obj = method.invoke(null, propName);
            if (obj != null) {
                line = obj.toString();
            } else {
                line = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            line = null;
        }
        return line;
    }
}
