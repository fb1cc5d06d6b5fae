/*
 * Decides where the splash screen leads. When the version code stored under "last_version_code"
 * equals the installed one, the gamepad opens directly; otherwise the guide is shown. With nothing
 * stored, the value read is 0, which differs from any nonzero version code.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.PreferenceUtils;

final class SplashCheckRunnable implements Runnable {
    final MainActivity activity;

    SplashCheckRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int lastVersionCode = PreferenceUtils.getInt(activity.getApplicationContext(), "last_version_code", 0);
        int versionCode = AppInfo.getVersionCode(activity.getApplicationContext());
        if (lastVersionCode == versionCode) {
            MainActivity.openGamePad(activity);
        } else {
            activity.openGuide();
        }
    }
}
