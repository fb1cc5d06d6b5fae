/*
 * One snapshot of a download row: bytes so far, total size and DownloadManager status code.
 */
package cn.elreza.ko.gamepad.update;

public final class DownloadStatus {
    public long bytesSoFar;
    public int status;
    public long totalSize;
}
