/*
 * Receives the result of the settings version check. A failure posts a toast on the UI thread. A
 * success compares the installed version code with the latest one in the response, then either
 * opens UpdateActivity or tells the user the app is up to date.
 */
package cn.elreza.ko.gamepad;

import android.content.Context;

import cn.elreza.ko.download.CallbackAdapter;
import cn.elreza.ko.download.Response;
import cn.elreza.ko.gamepad.update.UpdateInfo;
import cn.elreza.ko.gamepad.util.DeviceInfo;
import cn.elreza.ko.util.ToastUtils;

final class SettingUpdateCallback extends CallbackAdapter {

    final SettingActivity activity;

    SettingUpdateCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        // The toast is posted through runOnUiThread rather than shown directly from this callback.
        activity.runOnUiThread(new FailureToastRunnable(SettingUpdateCallback.this));
    }

    @Override
    public final void onResponseSucceed(Object object) {
        // The response is expected to carry an UpdateInfo in parsedData, matching the class passed
        // to UpdateApi.request.
        final Response response = (Response) object;
        UpdateInfo versionInfo = (UpdateInfo) response.parsedData;
        int type = versionInfo.getType();
        int localVersionCode = DeviceInfo.getVersionCode(activity.getApplicationContext());
        int platformVersionCode = versionInfo.getLatestVercode();
        // Only a strictly newer server code counts. Local 12 against latest 13 takes the update
        // path, while 13 against 13 shows the up-to-date toast.
        boolean toUpdate = localVersionCode < platformVersionCode;
        if (toUpdate) {
            // Types 1 to 3 open the update screen, type 0 shows the up-to-date toast, and any
            // other type does nothing.
            switch (type) {
                case 0: {
                    ToastUtils.show(activity, R.string.version_update_toast_up_to_date);
                }
                break;
                case 1:
                case 2:
                case 3:
                    // The cast to Context selects the start overload that uses plain
                    // startActivity.
                    UpdateActivity.start((Context) activity, versionInfo);
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.show(activity, R.string.version_update_toast_up_to_date);
        }
    }
}
