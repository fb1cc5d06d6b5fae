/*
 * Compares dotted version strings by padding each dot-separated part to four characters and
 * comparing the joined results as text. An empty version counts as older than any non-empty one.
 */
package cn.elreza.ko.util;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;

import java.util.regex.Pattern;

/**
 * 比较版本号
 *
 */
public class VersionComparator {

    /**
     * 日志对象
     */
    private static final Logger logger = Logger.getLogger(VersionComparator.class);

    public static boolean enabled = true;

    public static String defaultText = null;

    /**
     * 如果前者比后者版本号新，比较结果是大于0；相等情况下是等于0；反之是小于0的值。
     *
     * @return 与java的{@link java.util.Comparator#compare(Object, Object)}约定一致。
     */
    public static int compare(String left, String right) {
        int result = 0;
        if (TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            result = -1;
        } else if (!TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) {
            result = 1;
        } else if (TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) {
            result = 0;
        } else {
            // compareTo returns the first character difference, not just -1 or 1. E.g. 1.10 pads
            // to "   1  10" and 1.9 to "   1   9"; the digit outranks the space, so 1.10 is newer.
            result = padEachChar(left).compareTo(padEachChar(right));
        }
        return result;
    }

    /**
     * 将以点分隔的每一段左补空格到四位长后拼接。
     */
    private static String padEachChar(String s) {
        StringBuilder res = new StringBuilder();
        // LITERAL makes the dot a plain separator instead of the any-character pattern.
        Pattern pattern = Pattern.compile(".", Pattern.LITERAL);
        String[] parts = pattern.split(s);
        for (String p : parts) {
            // Parts longer than four characters are kept whole, so they no longer line up with the
            // other version's parts.
            res.append(String.format("%4s", p));
        }
        return res.toString();
    }
}
