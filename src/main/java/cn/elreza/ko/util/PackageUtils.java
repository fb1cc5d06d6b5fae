package cn.elreza.ko.util;

import android.content.Context;

public final class PackageUtils {
    public static boolean isInstalled(Context context, String packageName) {
        return AppUtils.isInstalled(context, packageName);
    }
}
