/*
 * Base activity for the app. On creation it shows a toast naming the test mode whenever DebugUtil
 * reports one. It reports every resume and pause to StatsTracker, so each subclass is tracked as a
 * page under its class name without extra code.
 */
package cn.elreza.ko.gamepad.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.util.DebugUtil;
import cn.elreza.ko.util.ToastUtils;

public class BaseActivity extends FragmentActivity {
    private static final Logger LOG = Logger.getLogger(BaseActivity.class);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (DebugUtil.isTestMode()) {
            ToastUtils.show(this, "In test mode: " + DebugUtil.getTestModeName());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, and it must stay paired with the onPause call below, which
        // ends the same page.
        StatsTracker.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsTracker.onActivityPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
