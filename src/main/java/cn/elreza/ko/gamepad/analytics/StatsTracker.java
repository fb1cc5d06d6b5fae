/*
 * Forwards activity, page and event tracking to the Umeng MobclickAgent without keeping any state
 * of its own. init sets global agent options. The activity hooks record each activity as a page
 * named after its class. Each onActivityResume must be paired with an onActivityPause for the same
 * activity.
 */
package cn.elreza.ko.gamepad.analytics;

import android.app.Activity;
import android.content.Context;

import cn.elreza.ko.log.Logger;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class StatsTracker {
    private static final Logger LOG = Logger.getLogger(StatsTracker.class);

    public static void init() {
        // With automatic activity-duration tracking off, activities are recorded only as named
        // pages through onActivityResume and onActivityPause.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    public static void onActivityResume(Activity activity) {
        // The page name is the activity's simple class name, and onActivityPause ends a page under
        // that same name.
        MobclickAgent.onPageStart(activity.getClass().getSimpleName());
        MobclickAgent.onResume(activity);
    }

    public static void onEvent(Context context, String str) {
        MobclickAgent.onEvent(context, str);
    }

    public static void onEventWithParams(Context context, String str, Map<String, String> map) {
        MobclickAgent.onEvent(context, str, map);
    }

    public static void onPageStart(String str) {
        MobclickAgent.onPageStart(str);
    }

    public static void enableDebug() {
        MobclickAgent.setDebugMode(true);
    }

    public static void onActivityPause(Activity activity) {
        MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
        MobclickAgent.onPause(activity);
    }

    public static void onPageEnd(String str) {
        MobclickAgent.onPageEnd(str);
    }
}
