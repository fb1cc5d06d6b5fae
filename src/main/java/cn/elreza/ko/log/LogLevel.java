package cn.elreza.ko.log;

/**
 * 日志级别，从低到高
 */
public enum LogLevel {
    /**
     * Logger compares these by declaration order, so LOG_LEVEL_NONE must stay last to silence
     * everything.
     */
    LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARN, LOG_LEVEL_ERROR, LOG_LEVEL_NONE
}
