/*
 * Builds the update-check request. It adds product id, app version code, SDK level, channel and
 * language code as parameters to the given URL. It then passes the request to a new CachedRequest,
 * which delivers an UpdateInfo to the callback, and returns that CachedRequest.
 */
package cn.elreza.ko.gamepad.update;

import android.content.Context;
import android.os.Build;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.download.ApiRequest;
import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.download.CallbackAdapter;
import cn.elreza.ko.gamepad.util.DeviceInfo;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.LanguageUtils;

public class UpdateApi {
    private static final Logger LOG = Logger.getLogger(UpdateApi.class);

    private UpdateApi() {
    }

    public static <T> CachedRequest<UpdateInfo> request(Context context, String str, Class<UpdateInfo> cls, CallbackAdapter<UpdateInfo> callbackAdapter) {
        ApiRequest apiRequest = new ApiRequest(str, false);
        // pid is the literal 7, the same value KeyVerifier.getAppId returns.
        apiRequest.put("pid", String.valueOf(7));
        // versionCode from DeviceInfo, which is 0 when the package info is missing or has no
        // version name.
        apiRequest.put("appver", String.valueOf(DeviceInfo.getVersionCode(context)));
        apiRequest.put("sysver", String.valueOf(Build.VERSION.SDK_INT));
        apiRequest.put("channel", AppInfo.getChannel(context));
        apiRequest.put("stype", String.valueOf(LanguageUtils.getLanguageCode(context)));
        CachedRequest<UpdateInfo> cachedRequest = new CachedRequest<>();
        cachedRequest.doRequest(context, apiRequest, cls, callbackAdapter);
        return cachedRequest;
    }
}
