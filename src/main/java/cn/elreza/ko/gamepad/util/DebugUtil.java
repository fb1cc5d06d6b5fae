package cn.elreza.ko.gamepad.util;

/**
 * Test and debug switches of a development build; a release build has none on.
 */
public final class DebugUtil {
    /**
     * These always return false or empty, so test-mode branches never run in this build.
     */
    public static boolean isTestMode() {
        return false;
    }

    public static String getTestModeName() {
        return "";
    }

    public static boolean isDebug() {
        return false;
    }
}
