/*
 * Handles the two buttons of the update prompt. "Later" closes the hosting activity with
 * RESULT_CANCELED and logs "notupdate". "Update" shows the in-app download fragment when the
 * system download manager is enabled, or otherwise opens the latest download URL, then logs
 * "updatenow".
 */
package cn.elreza.ko.gamepad;

import android.app.Activity;
import android.view.View;

import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.update.DownloadHelper;
import cn.elreza.ko.gamepad.update.UpdateInfo;

final class UpdateTipsClickListener implements View.OnClickListener {
    final UpdateTipsFragment fragment;

    UpdateTipsClickListener(final UpdateTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_fragment_tips_later:
                Activity activity = fragment.getActivity();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                StatsTracker.onEvent(fragment.getActivity(), "notupdate");
                break;
            case R.id.update_fragment_tips_update:
                // The hosting activity must be an UpdateActivity, because this cast supplies
                // showFragment and the version info.
                final UpdateActivity ui = (UpdateActivity) fragment.getActivity();
                DownloadHelper.getInstance(ui);
                if (DownloadHelper.isDownloadManagerEnabled(ui)) {
                    ui.showFragment(UpdateDownloadFragment.class, true);
                } else {
                    UpdateInfo info = ui.getVersionInfo();
                    DownloadHelper.openUrl(ui, info.getLatestUrl());
                }
                StatsTracker.onEvent(ui, "updatenow");
                break;
        }
    }
}
