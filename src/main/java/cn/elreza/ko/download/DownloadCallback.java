package cn.elreza.ko.download;

import android.os.Handler;
import android.os.Message;

final class DownloadCallback implements Handler.Callback {

    final DownloadManager2 manager;

    DownloadCallback(DownloadManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // what 1 is a start or final status, and what 2 is a progress update. obj is a copy of the
        // task's DownloadInfo as it was when the message was sent.
        DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
        switch (msg.what) {
            case 1: {
                // Runs on the handler's thread, so the listener is called there rather than on the
                // download thread.
                if (manager.listener != null) manager.listener.changeStatus(downloadInfo);
                // A final status takes the task of this URL off the list, so the URL can be added
                // again.
                if (downloadInfo.status == 2) {
                    manager.tasks.remove(manager.findTask(downloadInfo));
                }
            }
            break;
            case 2: {
                if (manager.listener != null) manager.listener.changeStatus(downloadInfo);
            }
            break;
        }
        return true;
    }

}
