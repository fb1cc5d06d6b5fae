/*
 * App delegate that reports a fixed app id. In isDebug it passes the app key to native code and
 * installs the result in CryptoUtils only when that result is usable.
 */
package cn.elreza.ko.gamepad.app;

import android.text.TextUtils;

import cn.elreza.ko.AppDelegate;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.CryptoUtils;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

public class KeyVerifier extends AppDelegate {
    private static final Logger LOG = Logger.getLogger(KeyVerifier.class);

    @Override
    public final int getAppId() {
        return 7;
    }

    // Decrypts the app key through native code and installs it when valid
    @Override
    public final boolean isDebug() {
        boolean z;
        String appKey = AppInfo.getAppKey(this.application);
        // An empty app key skips the native call, and the empty string that results fails the
        // check below.
        String key = !TextUtils.isEmpty(appKey) ? JNIGameHelper.key(this.application, appKey) : "";
        // The literal UNVAILEKEY is rejected just like an empty result: CryptoUtils gets no key
        // and the method returns false.
        if (TextUtils.isEmpty(key) || "UNVAILEKEY".equals(key)) {
            LOG.error("decryptedKey is empty!");
            z = false;
        } else {
            CryptoUtils.setKey(key);
            z = true;
        }
        return z;
    }
}
