/*
 * Handles the cancel button of the update download screen. It cancels any recorded download task,
 * wipes the stored download state and closes the activity with RESULT_CANCELED.
 */
package cn.elreza.ko.gamepad;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.elreza.ko.gamepad.update.DownloadHelper;
import cn.elreza.ko.gamepad.util.PreferenceStore;

final class DownloadCancelListener implements View.OnClickListener {

    final UpdateDownloadFragment fragment;

    DownloadCancelListener(UpdateDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = fragment.getActivity();
        FragmentActivity context = fragment.getActivity();
        long taskId = PreferenceStore.getLong(context, "download", "down_task_id");
        // A task id of 0 means no download was recorded, so there is nothing to cancel or clear.
        if (taskId != 0) {
            context = fragment.getActivity();
            DownloadHelper helper = DownloadHelper.getInstance(context);
            helper.cancelDownload(taskId);
            // Clearing the whole "download" group drops both the task id and the apk path, so the
            // next onResume of the download fragment enqueues a fresh download.
            PreferenceStore.clear(context, "download");
        }
        activity.setResult(android.app.Activity.RESULT_CANCELED);
        activity.finish();
    }
}
