/*
 * Shows the check-failed toast for the settings screen. SettingUpdateCallback posts it through
 * runOnUiThread so the toast is shown on the activity's UI thread.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.util.ToastUtils;

final class FailureToastRunnable implements Runnable {

    final SettingUpdateCallback updateCallback;

    FailureToastRunnable(SettingUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    @Override
    public final void run() {
        ToastUtils.show(updateCallback.activity, R.string.version_update_toast_check_error);
    }
}
