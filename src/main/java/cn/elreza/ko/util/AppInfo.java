package cn.elreza.ko.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

/**
 * 应用版本、渠道等信息，来自安装包和清单的meta-data
 */
public final class AppInfo {
    private static final String META_CHANNEL = "channel";
    private static final String META_APP_KEY = "app_key";

    public static void init() {
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A package that cannot be found gives 0 rather than an exception.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Never null: a missing package or a missing versionName gives an empty result.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getChannel(Context context) {
        return getMetaData(context, META_CHANNEL);
    }

    public static String getAppKey(Context context) {
        return getMetaData(context, META_APP_KEY);
    }

    public static boolean hasJellyBeanMr1() {
        // JELLY_BEAN_MR1 is API level 17.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic fields, with no components or signatures.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.getString gives null both for a missing key and for a non-string value, such
            // as a number in the manifest.
            String value = metaData == null ? null : metaData.getString(name);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found reads like an absent key, so callers never get null.
            return "";
        }
    }
}
