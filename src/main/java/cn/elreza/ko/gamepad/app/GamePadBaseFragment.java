package cn.elreza.ko.gamepad.app;

import android.os.Bundle;
import android.support.v4.app.e;

import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.control.GamepadController;

public class GamePadBaseFragment extends e {
    public AxisListener listener = null;
    public int playerIndex;

    public final AxisListener getListener() {
        return this.listener;
    }

    public final void setListener(AxisListener axisListener) {
        this.listener = axisListener;
    }

    @Override
    public final void c(Bundle bundle) {
        super.c(bundle);
    }

    public final void setPlayerIndex(int i) {
        this.playerIndex = i;
    }

    @Override
    public void m() {
        super.m();
        GamepadController.getInstance();
        GamepadController.resetKeyMask();
        StatsTracker.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void n() {
        super.n();
        StatsTracker.onPageEnd(getClass().getSimpleName());
    }
}
