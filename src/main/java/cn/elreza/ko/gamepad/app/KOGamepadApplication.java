/*
 * Sets up process-wide services at application start and supplies a KeyVerifier as the app
 * delegate. onCreate runs super.onCreate first and then StatsTracker.init. Next it initialises the
 * image loader before giving it the base URL from ServerConfigHolder. It then starts the gamepad
 * controller with the device model, device id and version name, and last it sets the toast layout
 * resources.
 */
package cn.elreza.ko.gamepad.app;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.AppDelegate;
import cn.elreza.ko.BaseApplication;
import cn.elreza.ko.log.LogLevel;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.config.ServerConfigHolder;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.util.DeviceInfo;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.ImageLoaderHelper;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.gamepad.R;

public class KOGamepadApplication extends BaseApplication {
    private static final Logger LOG = Logger.getLogger(KOGamepadApplication.class);

    @Override
    public final AppDelegate createDelegate() {
        return new KeyVerifier();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StatsTracker.init();
        Logger.setLogLevel(LogLevel.LOG_LEVEL_DEBUG);
        StatsTracker.enableDebug();
        Context applicationContext = getApplicationContext();
        String str = ServerConfigHolder.getConfig().emresUrl;
        // Init runs only with a non-null context. The base URL is set only when the configured
        // emres URL is non-empty, which ServerConfigHolder's built-in default satisfies.
        if (applicationContext != null) {
            ImageLoaderHelper.getInstance().init(applicationContext);
        }
        if (!TextUtils.isEmpty(str)) {
            ImageLoaderHelper.getInstance().setBaseUrl(str);
        }
        String versionName = AppInfo.getVersionName(this);
        String deviceModel = DeviceInfo.getDeviceModel();
        String deviceId = DeviceInfo.getDeviceId(this);
        // DeviceInfo derives the device id from the Wi-Fi MAC, the Android id or the telephony id,
        // so the id is always non-empty.
        GamepadController.getInstance().start(deviceModel, deviceId, versionName);
        // Resources used by the shared toast helper
        ToastUtils.layoutResId = R.layout.ko_toast;
        ToastUtils.textViewResId = R.id.ko_toast_tv_content;
    }
}
