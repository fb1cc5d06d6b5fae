/*
 * Shows update download progress in UpdateDownloadFragment. Progress events set the percentage,
 * the sizes in megabytes and the bar. Completion fills the bar, shows the finished text and swaps
 * the cancel button for the install button. Pending, paused and failed events change nothing on
 * screen.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

import cn.elreza.ko.gamepad.update.DownloadListener;
import cn.elreza.ko.gamepad.util.SizeUtils;

final class UpdateDownloadListener implements DownloadListener {
    final UpdateDownloadFragment fragment;

    UpdateDownloadListener(final UpdateDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPending() {
    }

    @Override
    public void onProgress(long countSize, long totalSize) {
        // The division is done in long arithmetic and truncates, so 3,000,000 of 4,000,000 bytes
        // gives 75; a totalSize of 0 throws ArithmeticException.
        final int progress = (int) (100L * countSize / totalSize);
        final double downloadedSize = SizeUtils.toMegabytes(countSize);
        final double totalDownloadedSize = SizeUtils.toMegabytes(totalSize);
        fragment.percentText.setText(progress + "%");
        fragment.sizeText.setText(downloadedSize + "M/" + totalDownloadedSize + "M");
        fragment.progressBar.setProgress(progress);
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onComplete() {
        fragment.progressBar.setProgress(100);
        fragment.percentText.setText("100%");
        fragment.statusText.setText(fragment.getString(R.string.vc_ko_download_finished));
        fragment.cancelButton.setVisibility(View.GONE);
        fragment.installButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed() {
    }
}
