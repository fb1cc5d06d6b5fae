package cn.elreza.ko.download;

import android.os.Handler;

import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager2 {

    static final Logger logger = Logger.getLogger(DownloadManager2.class);

    private static DownloadManager2 instance;

    StatusListener listener;

    private ThreadPoolExecutor executor;

    List<DownloadTask> tasks = new ArrayList<>();

    Handler handler = new Handler(new DownloadCallback(this));

    private DownloadManager2() {
        // Up to 10 threads, idle ones end after 120 seconds. The queue holds 2000 tasks, and
        // execute throws once it and all 10 threads are full.
        executor = new ThreadPoolExecutor(10, 10, 120, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(2000), new DownloadThreadFactory(this));
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Lazily created with no locking, so it should only be called from one thread.
     */
    public static DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }
        return instance;
    }

    public final void setListener(StatusListener listener) {
        this.listener = listener;
    }

    /** The listed task whose info has the same URL, or null. */
    final DownloadTask findTask(DownloadInfo info) {
        for (DownloadTask task : tasks) {
            if (task.getInfo().equals(info)) {
                return task;
            }
        }
        return null;
    }

    public final void addTask(DownloadInfo info) {
        // A URL that is still queued or downloading is not added twice.
        if (findTask(info) == null) {
            DownloadTask task = new DownloadTask(this, info);
            tasks.add(task);
            executor.execute(task);
        }
    }

    public final void cancelTask(String url) {
        if (executor != null) {
            for (int i = 0, l = tasks.size(); i < l; i++) {
                DownloadTask task = tasks.get(i);
                DownloadInfo info = task.getInfo();
                if (url.equals(info.url)) {
                    // Setting the flag stops a task that is already running at its next read.
                    // executor.remove only drops tasks still waiting in the queue.
                    task.cancelled = true;
                    // Removing and then breaking straight away keeps the cached size l from
                    // running past the shrunken list.
                    tasks.remove(task);
                    executor.remove(task);
                    break;
                }
            }
        }
    }

}
