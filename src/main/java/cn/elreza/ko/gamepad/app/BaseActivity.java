package cn.elreza.ko.gamepad.app;

import android.os.Bundle;
import android.support.v4.app.h;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.util.DebugUtil;
import cn.elreza.ko.util.ToastUtils;

public class BaseActivity extends h {
    private static final Logger LOG = Logger.getLogger(BaseActivity.class);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (DebugUtil.isTestMode()) {
            ToastUtils.show(this, "In test mode: " + DebugUtil.getTestModeName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.onActivityResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatsTracker.onActivityPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
