/*
 * Wraps the Universal Image Loader singleton behind a lazily created helper that holds one set of
 * default display options, an optional base address and the disk cache. init must run once with a
 * Context before any display call, because it installs the loader configuration, including those
 * defaults, into ImageLoader. Each display method clones the defaults and adjusts scaling and the
 * displayer. It then resolves relative addresses against baseUrl, turns disk caching on or off by
 * scheme through applyUrlOptions, and hands the request to ImageLoader. baseUrl is shared by every
 * request, so a setBaseUrl call affects all later display calls.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elreza.ko.download.ContextImageDownloader;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.image.ImageUtils;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 封装用于载入图片的一些公共逻辑单元。
 *
 */
public class ImageLoaderHelper {

    /** 日志对象 */
    private static final Logger logger = Logger.getLogger(ImageLoaderHelper.class);

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ImageLoaderHelper instance;

    /**
     * Guards the lazy creation in getInstance.
     */
    private static final Object lock = new Object();

    /**
     * Prefix for relative image addresses; while null or empty, resolveUrl returns addresses
     * unchanged.
     */
    private String baseUrl;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Built once in the constructor; init installs these as the loader's defaults, and every
     * display call clones them before changing anything, so per-request changes never reach this
     * object.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Set by init to an unlimited cache in the app cache directory; null until init runs.
     */
    private BaseDiskCache diskCache;

    /**
     * Defaults are no memory caching, disk caching on, exact scaling to the view, 32-bit ARGB_8888
     * pixels and a 100 ms fade-in; the per-call methods replace the scaling and the displayer.
     */
    private ImageLoaderHelper() {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.resetViewBeforeLoading(false);
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        builder.imageScaleType(ImageScaleType.EXACTLY);
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        builder.bitmapConfig(bitmapConfig);
        builder.displayer(new FadeInBitmapDisplayer(100));
        displayOptions = builder.build();
    }

    /**
     * Locks on lock so that two threads calling at once cannot each build a helper.
     */
    public static ImageLoaderHelper getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ImageLoaderHelper();
            }
        }
        return instance;
    }

    /**
     * Only http and https addresses, or an empty address, turn on the disk cache; any other scheme
     * such as file, drawable or content turns it off.
     */
    private static void applyUrlOptions(String uri, DisplayImageOptions.Builder options) {
        if (TextUtils.isEmpty(uri) || uri.startsWith("http://") || uri.startsWith("https://")) {
            options.cacheOnDisk(true);
        } else {
            options.cacheOnDisk(false);
        }
    }

    /**
     * 将相对地址拼接到基础地址之后，带协议头的地址保持不变。
     */
    private String resolveUrl(String url) {
        // Rewrites only when both a base and a non-null url exist; otherwise the argument comes
        // back as given.
        if (!TextUtils.isEmpty(baseUrl) && url != null) {
            boolean isAbsolute;
            // An address with one of the six listed scheme prefixes counts as complete and is
            // never prefixed.
            if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://")
                                                  || url.startsWith("file://") || url.startsWith("drawable://")
                                                  || url.startsWith("assets://") || url.startsWith("content://"))) {
                isAbsolute = true;
            } else {
                isAbsolute = false;
            }
            if (!isAbsolute) {
                if (baseUrl.endsWith("/") || url.startsWith("/")) {
                    url = baseUrl + url;
                } else {
                    url = baseUrl + "/" + url;
                }
            }
        }
        return url;
    }

    public final void init(Context context) {
        // A quarter of the heap limit, e.g. a 256 MB limit gives a 64 MB LRU memory cache; the
        // cast drops any fraction.
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 4.0);
        // The true flag lets StorageUtils prefer external storage when it is available.
        File cacheDir = StorageUtils.getCacheDirectory(context, true);
        diskCache = new UnlimitedDiskCache(cacheDir);
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Keeps only one decoded size per address in memory.
        builder.denyCacheImageMultipleSizesInMemory();
        // LIFO runs the most recently queued request first, so the views shown last load before
        // older queued ones.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.memoryCache(new LruMemoryCache(memoryCacheSize));
        builder.diskCache(diskCache);
        builder.imageDownloader(new ContextImageDownloader(context));
        // The false argument turns off the decoder's logging.
        builder.imageDecoder(new BaseImageDecoder(false));
        builder.defaultDisplayImageOptions(displayOptions);

        ImageLoader.getInstance().init(builder.build());
    }
    /**
     * @param baseUrl the base to set
     */
    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 显示图片。
     *
     * @param url 图片地址
     * @param imageView 接受图片的view
     */
    public final void displayImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        displayCached(url, imageView, 0);
    }

    /**
     * A positive fadeInMillis resets the view before loading and fades in over that many ms. Zero
     * or less keeps the view and shows the image at once. An empty url or null target does nothing.
     */
    private void displayCached(final String url, ImageView target, final int fadeInMillis) {
        if (target == null || TextUtils.isEmpty(url)) {
            return;
        }
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().cloneFrom(displayOptions);
        // IN_SAMPLE_INT replaces the default EXACTLY, so decoding uses an integer sample size
        // instead of exact scaling.
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        BitmapDisplayer displayer;
        if (fadeInMillis > 0) {
            displayer = new FadeInBitmapDisplayer(fadeInMillis);
            builder.resetViewBeforeLoading(true);
        } else {
            displayer = new SimpleBitmapDisplayer();
            builder.resetViewBeforeLoading(false);
        }
        builder.displayer(displayer);
        // Resolving comes before applyUrlOptions so that a relative address joined to an http base
        // counts as http and keeps disk caching on.
        String resolvedUrl = resolveUrl(url);
        applyUrlOptions(resolvedUrl, builder);
        imageLoader.displayImage(resolvedUrl, target, builder.build());
    }

    /**
     * 显示图片。
     *
     * @param url 图片地址
     * @param imageView 接受图片的view
     */
    public final void displayImage(String url, ImageView imageView, int cornerRadius) {
        if (imageView == null) {
            return;
        }

        // Unlike the two-argument form, this path does not stop on an empty url; it is passed to
        // resolveUrl and the loader as given.
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().cloneFrom(displayOptions);
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        // Rounds the corners by cornerRadius pixels instead of fading in.
        builder.displayer(new RoundedBitmapDisplayer(cornerRadius));

        // getLayoutParams returns null for a view not yet attached to a parent; such a view keeps
        // no size to write back.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Runs only once layout has measured the view and either dimension is non-positive (0,
        // MATCH_PARENT or WRAP_CONTENT). Both values are then pinned, e.g. a 300x200 view with
        // WRAP_CONTENT height gets 300 by 200 pixel params.
        if (params != null && (params.width <= 0 || params.height <= 0) && (imageView.getWidth() > 0 && imageView.getHeight() > 0)) {
            params.width = imageView.getWidth();
            params.height = imageView.getHeight();
            imageView.setLayoutParams(params);
        }
        String resolvedUrl = resolveUrl(url);
        applyUrlOptions(resolvedUrl, builder);
        imageLoader.displayImage(resolvedUrl, imageView, builder.build());
    }

    private static final int DEFAULT_FADE_IN_MILLIS = 200;

    /**
     * Images from a file name fade in over DEFAULT_FADE_IN_MILLIS, whereas plain displayImage passes
     * 0.
     */
    public final void displayEncodedImage(String fileName, ImageView image) {
        // Whatever address getDrawableUri returns goes through the same resolving and scheme-based
        // caching rules as displayImage.
        String uri = ImageUtils.getDrawableUri(fileName);
        displayCached(uri, image, DEFAULT_FADE_IN_MILLIS);
    }
}
