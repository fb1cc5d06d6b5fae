/*
 * Mutable state of one download, which the task updates and copies into each status message.
 */
package cn.elreza.ko.download;

import android.text.TextUtils;

public final class DownloadInfo {

    public String url;

    public float progress;

    public String fileName;

    public int status;

    public String folder;

    public String tag;

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof DownloadInfo) {
            DownloadInfo other = (DownloadInfo) o;
            if (!TextUtils.isEmpty(this.url)) {
                return this.url.equals(other.url);
            }
        }
        return super.equals(o);
    }
}
