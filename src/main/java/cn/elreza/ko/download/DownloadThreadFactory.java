/*
 * Creates each download pool thread with the name Download-Thread and default settings otherwise.
 */
package cn.elreza.ko.download;

import java.util.concurrent.ThreadFactory;

public final class DownloadThreadFactory implements ThreadFactory {

    final DownloadManager2 manager;

    public DownloadThreadFactory(DownloadManager2 m) {
        this.manager = m;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "Download-Thread");
    }
}
