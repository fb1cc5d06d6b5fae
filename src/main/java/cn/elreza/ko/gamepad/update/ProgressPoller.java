/*
 * Polls one DownloadManager entry through DownloadHelper's manager and maps its status to
 * DownloadListener callbacks. Each run posts itself back onto the Handler after 1.5 seconds.
 * Polling stops after cancel, or after a run that sees a successful or failed download. It also
 * stops when the row is missing or no listener is set, because only the listener branch re-posts.
 */
package cn.elreza.ko.gamepad.update;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;

public final class ProgressPoller implements Runnable {
    final DownloadHelper downloadHelper;
    private Handler handler;
    private long downloadId;
    private DownloadListener listener;
    /**
     * Set by cancel or on a terminal status, and checked at the start of each run.
     */
    private boolean cancelled;

    public ProgressPoller(DownloadHelper downloadHelper, long j, Handler handler, DownloadListener downloadListener) {
        this.downloadHelper = downloadHelper;
        this.handler = null;
        this.cancelled = false;
        this.handler = handler;
        this.downloadId = j;
        this.listener = downloadListener;
    }

    public final void cancel() {
        this.cancelled = true;
    }

    // Reports the download state and re-posts itself until cancelled or complete
    @Override
    public final void run() {
        DownloadStatus downloadStatus;
        if (!this.cancelled) {
            DownloadManager.Query query = new DownloadManager.Query();
            // Reads DownloadHelper's package-private manager, so both classes must stay in the
            // same package.
            DownloadManager manager = this.downloadHelper.downloadManager;
            query.setFilterById(this.downloadId);
            Cursor query2 = manager.query(query);
            // No row means the id is unknown, for example after cancelDownload removed it. The
            // status then stays null and nothing is re-posted.
            if (query2.moveToFirst()) {
                downloadStatus = new DownloadStatus();
                int columnIndex = query2.getColumnIndex("bytes_so_far");
                int columnIndex2 = query2.getColumnIndex("total_size");
                int columnIndex3 = query2.getColumnIndex("status");
                downloadStatus.bytesSoFar = query2.getLong(columnIndex);
                downloadStatus.totalSize = query2.getLong(columnIndex2);
                downloadStatus.status = query2.getInt(columnIndex3);
                if (query2 != null) {
                    query2.close();
                }
            } else {
                if (query2 != null) {
                    query2.close();
                }
                downloadStatus = null;
            }
            if (downloadStatus != null) {
                int i = downloadStatus.status;
                if (this.listener != null) {
                    // The codes are DownloadManager's: 1 pending, 2 running, 4 paused, 8
                    // successful, 16 failed. Any other value fires no callback but still re-posts.
                    // For example, status 2 with 3 MB of 10 MB calls onProgress(3145728,
                    // 10485760).
                    switch (i) {
                        case 2:
                            this.listener.onProgress(downloadStatus.bytesSoFar, downloadStatus.totalSize);
                            break;
                        case 4:
                            this.listener.onPaused();
                            break;
                        case 8:
                            this.listener.onComplete();
                            // The next run is still posted below, and it returns at once because
                            // of this flag.
                            this.cancelled = true;
                            break;
                        case 16:
                            this.listener.onFailed();
                            this.cancelled = true;
                            break;
                        case 1:
                            this.listener.onPending();
                            break;
                    }
                    this.handler.postDelayed(this, 1500);
                }
            }
        }
    }
}
