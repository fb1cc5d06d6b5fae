/*
 * Handles the install button of the update download screen. It reads the apk path saved in the
 * "download" preference group and passes it to the installer.
 */
package cn.elreza.ko.gamepad;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.elreza.ko.gamepad.util.ApkInstaller;
import cn.elreza.ko.gamepad.util.PreferenceStore;

final class ApkInstallListener implements View.OnClickListener {

    final UpdateDownloadFragment fragment;

    ApkInstallListener(UpdateDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // UpdateDownloadFragment.onResume stores this path before it enqueues the download.
        String filePath = PreferenceStore.getString(activity, "download", "apk_path");
        ApkInstaller.install(activity, filePath);
    }
}
