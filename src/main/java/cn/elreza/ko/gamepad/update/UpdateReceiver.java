/*
 * Handles DownloadManager broadcasts. When a download completes, it reads that row's status and,
 * on success, installs the APK whose path is stored under download/apk_path in PreferenceStore.
 * When the download notification is clicked, it opens UpdateActivity while the download is
 * pending, running or paused. It does nothing once the download has succeeded or failed.
 */
package cn.elreza.ko.gamepad.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.UpdateActivity;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.util.ApkInstaller;
import cn.elreza.ko.gamepad.util.PreferenceStore;

public class UpdateReceiver extends BroadcastReceiver {
    private static final Logger LOG = Logger.getLogger(UpdateReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
            // The id is not compared with a stored one, so any successful download reported here
            // leads to installing the path saved under apk_path.
            long longExtra = intent.getLongExtra("extra_download_id", 0);
            DownloadManager.Query query = new DownloadManager.Query();
            DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
            query.setFilterById(longExtra);
            Cursor query2 = downloadManager.query(query);
            if (query2.moveToFirst()) {
                switch (query2.getInt(query2.getColumnIndex("status"))) {
                    case 8:
                        String a = PreferenceStore.getString(context, "download", "apk_path");
                        GamepadController.getInstance().isGameRunning();
                        // The path comes from preferences, not from the download row, so it must
                        // be saved before the download finishes.
                        ApkInstaller.install(context, a);
                        return;
                    default:
                        return;
                }
            }
        } else if ("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED".equals(action)) {
            // A single click can cover several downloads, and the cursor's first row decides what
            // happens.
            long[] longExtra2 = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            DownloadManager.Query query3 = new DownloadManager.Query();
            DownloadManager downloadManager2 = (DownloadManager) context.getSystemService("download");
            query3.setFilterById(longExtra2);
            Cursor query4 = downloadManager2.query(query3);
            if (query4.moveToFirst()) {
                switch (query4.getInt(query4.getColumnIndex("status"))) {
                    // 1, 2 and 4 are pending, running and paused; 8 (successful) and 16 (failed)
                    // just return.
                    case 1:
                    case 2:
                    case 4:
                        Intent intent2 = new Intent();
                        intent2.setClass(context, UpdateActivity.class);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                        // activity from a receiver's context.
                        intent2.setFlags(268435456);
                        context.startActivity(intent2);
                        return;
                    case 8:
                    case 16:
                    default:
                        return;
                }
            }
        }
    }
}
