/*
 * Called from the manager's handler with a copy of each download status.
 */
package cn.elreza.ko.download;

public interface StatusListener {
    void changeStatus(DownloadInfo info);
}
