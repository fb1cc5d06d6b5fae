/*
 * Receives the result of an update check. On success it opens UpdateActivity when the update type
 * is 1, 2 or 3 and the latest version code is above the installed one. Failures go only to the
 * adapter's default handling.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.download.CallbackAdapter;
import cn.elreza.ko.download.Response;
import cn.elreza.ko.gamepad.update.UpdateInfo;
import cn.elreza.ko.gamepad.util.DeviceInfo;

final class UpdateCheckCallback extends CallbackAdapter {
    final GamePadActivity activity;

    UpdateCheckCallback(final GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseFailure(Response response) {
        super.onResponseFailure(response);
    }

    @Override
    public void onResponseSucceed(Object data) {
        Response response = (Response) data;
        UpdateInfo info = (UpdateInfo) response.parsedData;
        // A response without parsed update info, or with any other type, shows nothing; for
        // example, type 2 with latest 12 and installed 11 opens the update screen.
        if (info != null) {
            int status = info.getType();
            int versionCode = DeviceInfo.getVersionCode(activity.getApplicationContext());
            switch (status) {
                case 1:
                case 2:
                case 3:
                    if (versionCode < info.getLatestVercode()) {
                        UpdateActivity.start(activity, info);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
