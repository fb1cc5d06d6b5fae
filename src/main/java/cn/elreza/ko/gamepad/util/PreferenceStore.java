package cn.elreza.ko.gamepad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in named preference files: each file is its own SharedPreferences.
 */
public final class PreferenceStore {
    private static SharedPreferences open(Context context, String file) {
        // MODE_PRIVATE means only this app can read the file.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String file, String key, String value) {
        // commit writes to disk before returning, so it blocks the calling thread. Its result is
        // dropped.
        open(context, file).edit().putString(key, value).commit();
    }

    /** Empty when the key was never written. */
    public static String getString(Context context, String file, String key) {
        return open(context, file).getString(key, "");
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        open(context, file).edit().putBoolean(key, value).commit();
    }

    /**
     * The caller chooses the default, unlike getString and getLong.
     */
    public static boolean getBoolean(Context context, String file, String key, boolean defaultValue) {
        return open(context, file).getBoolean(key, defaultValue);
    }

    public static void putLong(Context context, String file, String key, long value) {
        open(context, file).edit().putLong(key, value).commit();
    }

    /** 0 when the key was never written. */
    public static long getLong(Context context, String file, String key) {
        return open(context, file).getLong(key, 0L);
    }

    public static void clear(Context context, String file) {
        // This removes every key of that one file only.
        open(context, file).edit().clear().commit();
    }
}
