package cn.elreza.ko.download;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Image downloader for the loader; the base class serves http, file and drawable URIs.
 */
public class ContextImageDownloader extends BaseImageDownloader {
    /**
     * Uses the base class's default connect and read timeouts.
     */
    public ContextImageDownloader(Context context) {
        super(context);
    }
}
