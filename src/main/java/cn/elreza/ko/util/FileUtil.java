package cn.elreza.ko.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 文件读写工具
 */
public final class FileUtil {

    /**
     * 读取目录下的文件，不存在或读取失败时返回null
     */
    public static String readFile(String dir, String name) {
        return readFileAsString(new File(dir, name).getPath());
    }

    public static String readFileAsString(String path) {
        File file = new File(path);
        // A missing path and a directory both give null, the same as a failed read.
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // One read may return fewer bytes than asked, so it loops until the buffer is full or
            // the stream ends early.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, in case the file shrank after its length
            // was taken.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 写文件，目录不存在时创建
     */
    public static boolean writeFile(String content, String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * 格式化文件大小，如 1.5M；withDecimal为false时只保留整数
     */
    public static String formatSize(long size, boolean withDecimal) {
        String[] units = {"B", "K", "M", "G"};
        double value = size;
        int unit = 0;
        // Stops at G, so larger sizes stay in G, and negative sizes stay in B. For example, 1536
        // gives "1.5K", or "2K" without decimals.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, withDecimal ? "%.1f%s" : "%.0f%s", value, units[unit]);
    }

    /**
     * 应用的外部存储目录，没有外部存储时用内部目录
     */
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal storage when no external directory is returned and also when
        // external storage is not mounted.
        if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
