package cn.elreza.ko.log;

import android.util.Log;

import java.util.Locale;

/**
 * 日志工具，按类名打印到系统日志
 */
public final class Logger {
    private static LogLevel level = LogLevel.LOG_LEVEL_DEBUG;

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static String format(String format, Object... args) {
        // Locale.US keeps number formats the same in any device language, e.g. 1.5 and not 1,5.
        return String.format(Locale.US, format, args);
    }

    /**
     * 系统日志直接写出，没有需要刷新的缓冲
     */
    public static void flush() {
    }

    public void error(String message) {
        error(message, null);
    }

    public void error(String message, Throwable throwable) {
        // Prints while the set level is ERROR or lower; only LOG_LEVEL_NONE, ranked above it,
        // silences errors.
        if (level.compareTo(LogLevel.LOG_LEVEL_ERROR) <= 0) {
            Log.e(tag, String.valueOf(message), throwable);
        }
    }
}
