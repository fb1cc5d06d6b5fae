/*
 * Wraps the system DownloadManager as a process-wide singleton. enqueue downloads a URI into a
 * given local file using UpdateOptions, and cancelDownload removes that download by id.
 * startPolling and stopPolling drive a ProgressPoller that reports status to a DownloadListener on
 * a Handler. The static helpers open a URL in a viewer and check whether the system downloads
 * provider is enabled. startPolling overwrites the tracked poller, so stopPolling cancels only the
 * most recent one.
 */
package cn.elreza.ko.gamepad.update;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import cn.elreza.ko.log.Logger;

import java.io.File;

public class DownloadHelper {
    private static final Logger LOG = Logger.getLogger(DownloadHelper.class);
    private static DownloadHelper instance = null;
    /**
     * Package-private so that ProgressPoller can query through this same manager.
     */
    DownloadManager downloadManager = null;
    private ProgressPoller progressPoller;

    private DownloadHelper(Context context) {
        this.downloadManager = (DownloadManager) context.getSystemService("download");
    }

    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used to look up the manager; contexts passed on
            // later calls are ignored.
            instance = new DownloadHelper(context);
        }
        return instance;
    }

    public static void openUrl(Context context, String str) {
        // Pass an Activity context here, because the VIEW intent carries no
        // FLAG_ACTIVITY_NEW_TASK.
        Uri parse = Uri.parse(str);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(parse);
        context.startActivity(intent);
    }

    /**
     * Returns true when the downloads provider's enabled setting is ENABLED (1), or when it is
     * DEFAULT (0) and the manifest enabled flag is true. Any other setting, such as disabled,
     * gives false.
     */
    public static boolean isDownloadManagerEnabled(Context context) {
        int i;
        ApplicationInfo applicationInfo;
        boolean z = true;
        PackageManager packageManager = context.getPackageManager();
        try {
            i = packageManager.getApplicationEnabledSetting("com.android.providers.downloads");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            i = 0;
        }
        if (i != 1) {
            if (i == 0) {
                try {
                    applicationInfo = packageManager.getApplicationInfo("com.android.providers.downloads", 0);
                } catch (PackageManager.NameNotFoundException e2) {
                    applicationInfo = null;
                }
                if (applicationInfo != null && applicationInfo.enabled) {
                    return true;
                }
            }
            z = false;
        }
        return z;
    }

    @SuppressLint({"NewApi"})
    public final long enqueue(Uri uri, File file, UpdateOptions updateOptions) {
        if (uri == null || file == null || updateOptions == null) {
            throw new IllegalArgumentException("Prameter can not be null!");
        }
        // Any existing file at the destination is deleted first, so no older copy is left at that
        // path.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
        DownloadManager downloadManager2 = this.downloadManager;
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationUri(Uri.fromFile(file));
        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows while the download runs
        // and stays after it completes.
        request.setNotificationVisibility(1);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(updateOptions.title);
        request.setDescription(updateOptions.description);
        // 2 is NETWORK_WIFI and 3 is NETWORK_MOBILE | NETWORK_WIFI. The roaming flag is applied
        // only when mobile networks are allowed.
        if (updateOptions.wifiOnly) {
            request.setAllowedNetworkTypes(2);
        } else {
            request.setAllowedNetworkTypes(3);
            if (updateOptions.allowRoaming) {
                request.setAllowedOverRoaming(true);
            } else {
                request.setAllowedOverRoaming(false);
            }
        }
        return downloadManager2.enqueue(request);
    }

    public final void cancelDownload(long j) {
        this.downloadManager.remove(j);
    }

    public final void startPolling(long j, Handler handler, DownloadListener downloadListener) {
        // The first status check runs 1.5 s after this call on the handler's thread, and the
        // poller then re-posts itself at the same interval.
        this.progressPoller = new ProgressPoller(this, j, handler, downloadListener);
        handler.postDelayed(this.progressPoller, 1500);
    }

    public final void stopPolling() {
        if (this.progressPoller != null) {
            // cancel only sets a flag, so a run that is already queued still executes once and
            // then returns without re-posting.
            this.progressPoller.cancel();
        }
        this.progressPoller = null;
    }
}
