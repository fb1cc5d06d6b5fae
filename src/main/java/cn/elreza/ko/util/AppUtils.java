package cn.elreza.ko.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.elreza.ko.gamepad.util.ApkInstaller;

/**
 * Installed apps: whether one is there, installing an APK file and opening an app.
 */
public final class AppUtils {
    /**
     * The lookup throws rather than returning null, so a package the package manager cannot find
     * counts as not installed.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void installApk(Context context, String path) {
        ApkInstaller.install(context, path);
    }

    public static void launchApp(Context context, String packageName) {
        // Null when the package is missing or has no launcher entry, and then nothing opens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
