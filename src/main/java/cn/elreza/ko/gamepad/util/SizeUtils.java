/*
 * Converts byte counts to megabytes for display.
 */
package cn.elreza.ko.gamepad.util;

import cn.elreza.ko.log.Logger;

public class SizeUtils {
    private static final Logger LOG = Logger.getLogger(SizeUtils.class);

    // Bytes to megabytes, truncated to two decimals
    public static double toMegabytes(long j) {
        double pow = Math.pow(10.0d, 2.0d);
        // For example, 1,572,864 bytes gives 1.5 → 150 → 1.5, and 1,000,000 bytes gives about
        // 0.9537 → 95.37 → 95 → 0.95.
        return ((double) ((int) (pow * ((((((double) j) / 1024.0d) / 1024.0d) + 0.0d) + 0.0d)))) / pow;
    }
}
