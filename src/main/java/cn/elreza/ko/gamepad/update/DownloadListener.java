/*
 * Callbacks for download state changes, with progress given as bytes so far and total size.
 */
package cn.elreza.ko.gamepad.update;

public interface DownloadListener {
    void onComplete();

    void onFailed();

    void onPaused();

    void onPending();

    void onProgress(long j, long j2);
}
