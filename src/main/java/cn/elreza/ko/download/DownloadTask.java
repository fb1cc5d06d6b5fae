/*
 * Downloads one URL into folder/fileName.temp, resuming from the temp file's length with a Range
 * header, and renames the file to fileName when it is complete. Each change is posted to the
 * manager's handler as a copy of the DownloadInfo: message 1 at the start and at each ending
 * except cancellation, and message 2 for progress at most about every half second. Status 1 marks
 * a running download and 2 a finished one, with progress 100 on success and -1 on failure. Setting
 * cancelled stops the read loop and keeps the temp file.
 */
package cn.elreza.ko.download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class DownloadTask implements Runnable {

    final DownloadManager2 manager;

    /**
     * Set by the manager's cancelTask from the caller's thread and read by the download loop on a
     * pool thread, hence volatile.
     */
    public volatile boolean cancelled;

    /**
     * The manager's own object, also used by findTask to match URLs; run changes its fields in
     * place.
     */
    private DownloadInfo downloadInfo;

    public DownloadTask(DownloadManager2 m, DownloadInfo downloadInfo) {
        this.manager = m;
        cancelled = false;
        this.downloadInfo = downloadInfo;
    }

    public final DownloadInfo getInfo() {
        return downloadInfo;
    }

    /** The info as it is now, so that each message keeps the status and progress it was sent with. */
    private DownloadInfo snapshot() {
        DownloadInfo copy = new DownloadInfo();
        copy.url = downloadInfo.url;
        copy.progress = downloadInfo.progress;
        copy.fileName = downloadInfo.fileName;
        copy.status = downloadInfo.status;
        copy.folder = downloadInfo.folder;
        copy.tag = downloadInfo.tag;
        return copy;
    }

    @Override
    public final void run() {
        RandomAccessFile oSavedFile = null;
        File file = null;
        BufferedInputStream bis = null;
        HttpURLConnection c = null;
        try {
            downloadInfo.progress = 0.0f;
            downloadInfo.status = 1;

            if (manager.handler != null) {
                manager.handler.obtainMessage(1, snapshot()).sendToTarget();
            }
            File folderFile = new File(downloadInfo.folder);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            file = new File(folderFile, downloadInfo.fileName + ".temp");
            // File.length() is 0 for a missing file, so a new download asks for bytes=0-.
            long downloadedAlready = file.length();
            URL url = new URL(downloadInfo.url);
            c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Range", "bytes=" + downloadedAlready + "-"); // 断点续传
            // For a ranged reply this is the length of the remaining part, not of the whole file;
            // -1 when unknown.
            long longLength = c.getContentLength();

            File resultFile = new File(folderFile, downloadInfo.fileName);
            // With no positive length the task ends at once, with progress 100 if the finished
            // file already exists and -1 otherwise.
            if (longLength <= 0) {
                if (resultFile.exists()) {
                    downloadInfo.progress = 100.0f;
                } else {
                    downloadInfo.progress = -1.0f;
                }
                downloadInfo.status = 2;
                if (manager.handler != null) {
                    manager.handler.obtainMessage(1, snapshot()).sendToTarget();
                }
                return;
            } else if (resultFile.exists() && resultFile.length() == longLength) {
                downloadInfo.progress = 100.0f;
                downloadInfo.status = 2;
                if (manager.handler != null) {
                    manager.handler.obtainMessage(1, snapshot()).sendToTarget();
                }
                return;
            }
            oSavedFile = new RandomAccessFile(file, "rw");

            oSavedFile.seek(downloadedAlready);

            // Total size used for progress: 300 bytes already saved and 700 still to come make
            // 1000, so after 500 more bytes progress is 800 * 100 / 1000 = 80.
            long allLengthOfFile = longLength + downloadedAlready;

            int response = c.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK && downloadedAlready > 0) {
                // The server ignored Range and sends the whole file, so the temp file starts over.
                oSavedFile.setLength(0);
                downloadedAlready = 0;
                allLengthOfFile = longLength;
            }
            if (response == HttpURLConnection.HTTP_OK || response == HttpURLConnection.HTTP_PARTIAL) {
                InputStream is = c.getInputStream();
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[8192];
                int len;
                // Starting at 0 makes the first chunk always send a progress message.
                long lastUpdateTime = 0;
                // A chunk read after cancelled is set is not written, so the temp file's length
                // still matches the saved bytes for the next Range request.
                while ((len = bis.read(buffer)) != -1 && !cancelled) {
                    oSavedFile.write(buffer, 0, len);
                    downloadedAlready += len;

                    long now = System.currentTimeMillis();
                    if (now - lastUpdateTime > 500) {
                        float progress = (float) downloadedAlready * 100 / (float) allLengthOfFile;
                        downloadInfo.progress = progress;
                        downloadInfo.status = 1;
                        if (manager.handler != null) {
                            manager.handler.obtainMessage(2, snapshot()).sendToTarget();
                        }
                        lastUpdateTime = now;
                    }
                }
                //下载已取消，保留临时文件
                if (cancelled) {
                    // No message is sent here, so the listener last sees a progress update.
                    return;
                }
                downloadInfo.progress = 100.0f;
                downloadInfo.status = 2;
                // The name without .temp is what a later run checks as the finished file.
                file.renameTo(new File(folderFile, downloadInfo.fileName));
                if (manager.handler != null) {
                    manager.handler.obtainMessage(1, snapshot()).sendToTarget();
                }
            } else {
                // An error status ends the task as a failed download.
                throw new IOException("HTTP " + response);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Both failure paths send the final status with progress -1 and delete the temp file,
            // so a retry starts from byte 0.
            downloadInfo.progress = -1.0f;
            downloadInfo.status = 2;
            if (manager.handler != null) {
                manager.handler.obtainMessage(1, snapshot()).sendToTarget();
            }
            if (file != null && file.exists()) {
                file.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
            downloadInfo.progress = -1.0f;
            downloadInfo.status = 2;
            if (manager.handler != null) {
                manager.handler.obtainMessage(1, snapshot()).sendToTarget();
            }
            if (file != null && file.exists()) {
                file.delete();
            }
        } finally {
            // Closes the file, stream and connection on every path, including the early returns.
            if (oSavedFile != null) {
                try {
                    oSavedFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null)
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (c != null) c.disconnect();
        }
    }
}
