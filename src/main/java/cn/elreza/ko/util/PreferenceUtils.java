/*
 * Reads and writes int, long and String values in one private SharedPreferences file that every
 * method shares. Each writer gets an editor through getEditor and commits its single value, so the
 * value is written before the call returns. Readers return the caller's default, or 0 for getLong,
 * when the key is absent.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.elreza.ko.log.Logger;

/**
 * <br/>类描述: SharedPreferences的基本读取操作
 * <br/>功能详细描述:
 */
public class PreferenceUtils {

    /** 日志对象 */
    private static final Logger logger = Logger.getLogger(PreferenceUtils.class);

    /**
     * Returns 0 for a missing key; this method takes no caller-supplied default.
     */
    public static long getLong(Context pContext, String pKey) {
        long result = 0;
        SharedPreferences preference = getPreferences(pContext);
        if (preference != null) {
            result = preference.getLong(pKey, result);
        }
        return result;
    }

    /**
     * 获取SharedPreferences.Editor
     */
    private static SharedPreferences.Editor getEditor(Context pContext) {
        SharedPreferences.Editor editor = getPreferences(pContext).edit();
        return editor;
    }

    public static void putInt(Context pContext, String key, int value) {
        SharedPreferences.Editor editor = getEditor(pContext);
        if (editor != null) {
            editor.putInt(key, value);
            // commit writes synchronously on the calling thread; its success flag is dropped, so
            // callers cannot see a failed write.
            editor.commit();
        }
    }

    /**
     * 原子性写入缓存
     *
     */
    public static void putLong(Context pContext, String key, long value) {
        SharedPreferences.Editor editor = getEditor(pContext);
        if (editor != null) {
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * 原子性写入String字串缓存
     *
     */
    public static void putString(Context pContext, String key, String value) {
        SharedPreferences.Editor editor = getEditor(pContext);
        if (editor != null) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * 读取int类型缓存
     *
     */
    public static int getInt(Context pContext, String key, int defaultValue) {
        int result = defaultValue;
        SharedPreferences pref = getPreferences(pContext);
        if (pref != null) {
            result = pref.getInt(key, defaultValue);
        }
        return result;
    }

    /**
     * 获取SharedPreferences实例
     *
     */
    private static SharedPreferences getPreferences(Context pContext) {
        // Built from fixed parts, the name is always kobox.0.sp, so all callers share one file,
        // and MODE_PRIVATE keeps it to this app. pContext must be non-null, or this call throws
        // NullPointerException.
        String KO_KEY_PREFERENCE_NAME = "kobox." + 0 + "." + "sp";
        SharedPreferences preference = pContext.getSharedPreferences(KO_KEY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return preference;
    }

    /**
     * 读取String类型缓存数据
     *
     */
    public static String getString(Context pContext, String key, String defaultValue) {
        String result = defaultValue;
        SharedPreferences pref = getPreferences(pContext);
        if (pref != null) {
            result = pref.getString(key, defaultValue);
        }
        return result;
    }

}
