/*
 * Two shared string constants, both declared as null here.
 */
package cn.elreza.ko.gamepad.analytics;

public final class AnalyticsKeys {
    public static final String KEY_PRIMARY = null;
    public static final String KEY_SECONDARY = null;
}
