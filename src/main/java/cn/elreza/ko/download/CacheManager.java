/*
 * Stores and reads reply text as files in one shared cache directory, each named by the MD5 of the
 * request's plain-string form plus ".cache", and decides whether such a file is stale. All state
 * is static and shared by every caller. setCacheDir must run before loads or saves do anything,
 * and clearCacheDir turns every later load, save and freshness check into a miss.
 */
package cn.elreza.ko.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.CryptoUtils;
import cn.elreza.ko.util.FileUtil;
import cn.elreza.ko.util.IpValidator;

public class CacheManager {
    private static final Logger logger = Logger.getLogger(CacheManager.class);

    /**
     * Null until setCacheDir runs. While it is null or empty, loadCache returns null, saveCache
     * writes nothing and isCacheExpired reports expired.
     */
    private static String cacheDir;

    /**
     * One hour in milliseconds (60*60*1000 = 3,600,000). Only cache mode 2 uses it, and every
     * request shares it.
     */
    private static long expireTime = 60 * 60 * 1000;

    /**
     * 从缓存中加载数据
     */
    public static String loadCache(ApiRequest request) {
        String result = null;
        if (request != null && !TextUtils.isEmpty(cacheDir)) {
            String urlStr = request.toPlainString();
            // This name must match the one built in saveCache and isCacheExpired; if toPlainString
            // output changes, files written earlier are no longer found.
            String name = String.format("%1$s.cache", CryptoUtils.md5(urlStr));
            result = FileUtil.readFile(cacheDir, name);
        }
        return result;
    }

    /**
     * 创建已设置的缓存目录
     */
    public static void initCacheDir() {
        if (!TextUtils.isEmpty(cacheDir)) {
            new File(cacheDir).mkdirs();
        }
    }

    /**
     * 清除缓存目录设置
     */
    public static void clearCacheDir() {
        cacheDir = null;
    }

    /**
     * 设置缓存 过期策略
     */
    public static void setExpireTime(long expireTime) {
        CacheManager.expireTime = expireTime;
    }

    /**
     * 设置缓存目录
     */
    public static void setCacheDir(Context context) {
        // context must be non-null; call initCacheDir afterwards so the directory exists before
        // files are written.
        cacheDir = context.getCacheDir().getAbsolutePath();
    }

    /**
     * 保存缓存
     */
    public static void saveCache(ApiRequest request, final String json) {
        if (request != null && !TextUtils.isEmpty(json) && !TextUtils.isEmpty(cacheDir)) {
            String urlStr = request.toPlainString();
            String name = String.format("%1$s.cache", CryptoUtils.md5(urlStr));
            FileUtil.writeFile(json, cacheDir, name);
        }
    }

    /**
     * 缓存是否过期
     */
    public static boolean isCacheExpired(ApiRequest request, int cacheMode) {
        boolean result = true;
        if (request != null && !TextUtils.isEmpty(cacheDir)) {
            String urlStr = request.toPlainString();
            String name = String.format("%1$s.cache", CryptoUtils.md5(urlStr));
            String path = cacheDir + "/" + name;
            File file = new File(path);
            // A missing file, or any mode other than 1 or 2, leaves result true, so the entry
            // counts as expired.
            if (file.exists()) {
                if (cacheMode == 1) {
                    // Mode 1 compares the IpValidator.formatDay strings of now and of the file's
                    // last-modified time; any difference counts as expired.
                    String today = IpValidator.formatDay(System.currentTimeMillis());
                    String confDay = IpValidator.formatDay(file.lastModified());
                    result = !today.equals(confDay);
                } else if (cacheMode == 2) {
                    // Example: a file written 30 minutes ago gives 1,800,000 ms, which is not
                    // above 3,600,000, so it is fresh. A file written 61 minutes ago is expired.
                    if ((System.currentTimeMillis() - file.lastModified()) <= CacheManager.expireTime) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
