package cn.elreza.ko.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.elreza.ko.AppDelegate;
import cn.elreza.ko.log.Logger;

import java.io.File;

/**
 * [图像工具类]
 */
public class ImageUtils {
    private static final Logger logger = Logger.getLogger(ImageUtils.class);

    // 下载的所有图片资源存放在这一个folder中
    private static String cacheDir = "";
    private static String resourceFolder = "";
    private static String resourcePrefix = "";

    private static boolean initialized = false;

    // 优先使用打包的drawable资源，找不到时使用缓存目录中的文件
    public static String getDrawableUri(String pFileNameWithExtension) {
        Uri localUri = null;
        Context localContext = null;
        int id = 0;
        if (AppDelegate.getInstance() != null && AppDelegate.getInstance().getAppContext() != null) {
            localContext = AppDelegate.getInstance().getAppContext();
            if (!TextUtils.isEmpty(pFileNameWithExtension)) {
                // The name must contain a dot: "icon.png" becomes "icon", while a name without one
                // makes substring throw.
                String fileName = pFileNameWithExtension.substring(0, pFileNameWithExtension.lastIndexOf("."));
                // getIdentifier returns 0 when no drawable has that name, which selects the cache
                // lookup below.
                id = localContext.getResources().getIdentifier(fileName, "drawable", localContext.getPackageName());
            }

            String filePath = "";
            if (id == 0) {
                // An empty name, which never matches a resource, ends in IllegalArgumentException
                // rather than an empty result.
                if (TextUtils.isEmpty("drawable") || TextUtils.isEmpty(pFileNameWithExtension)) {
                    throw new IllegalArgumentException("pFolder, pFileNameWithExtension, one of parameter is illegal!");
                }

                // The file is looked for at cacheDir + "/drawable/" + name, cacheDir being the
                // app's cache directory until one is set.
                String folder = TextUtils.isEmpty(cacheDir)
                        ? localContext.getCacheDir().getAbsolutePath() : cacheDir;
                String fileOnDeivce = folder + "/" + "drawable" + "/" + pFileNameWithExtension;
                File file = new File(fileOnDeivce);
                if (!file.exists()) {
                    filePath = "";
                } else {
                    filePath = file.getAbsolutePath();
                }

                if (TextUtils.isEmpty(filePath)) {
                    localUri = null;
                } else {
                    localUri = Uri.fromFile((new File(filePath)));
                    if (localUri == null) {
                        localUri = Uri.parse("");
                    }
                }

            } else {
                localUri = Uri.parse("drawable://" + id);
            }
        }
        return localUri != null ? localUri.toString() : "";
    }
}
