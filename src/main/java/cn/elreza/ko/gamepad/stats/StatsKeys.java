package cn.elreza.ko.gamepad.stats;

/**
 * Keys of the scan statistics. Like AnalyticsKeys, their values are not in this source.
 */
public final class StatsKeys {
    /**
     * Both constants are null, so callers pass null as the key and as the event.
     */
    public static final String PARAM_DEVICE_COUNT = null;
    public static final String EVENT_SCAN_COMPLETE = null;
}
