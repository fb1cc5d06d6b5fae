// Stand-in for the native helper library (libgamebox JNI), which cannot be had here.
// It decodes nothing: every key comes back empty, so no app key is ever set through it.
package cn.elreza.tv.gamebox.jni;

import android.content.Context;

public class JNIGameHelper {
    public static String key(Context context, String appKey) {
        return "";
    }
}
