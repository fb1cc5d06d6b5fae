package cn.elreza.ko.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * IPv4地址校验，以及缓存按天过期用的日期格式
 */
public final class IpValidator {
    /**
     * Each octet is 0 to 255 with no leading zero, so "01" fails. matches() requires the whole
     * string to match.
     */
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    public static boolean isValid(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    public static String formatDay(long time) {
        // Locale.US keeps the digits ASCII. The day is taken in the default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
    }
}
