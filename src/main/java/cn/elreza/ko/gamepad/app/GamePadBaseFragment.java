/*
 * Base fragment for gamepad pads. A subclass supplies its view through createView, and the host
 * sets an AxisListener and a player index on it. On each resume it resets the GamepadController
 * key mask and starts a StatsTracker page named after the subclass, then ends that page on pause.
 */
package cn.elreza.ko.gamepad.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.control.GamepadController;

public class GamePadBaseFragment extends Fragment {
    /**
     * Null until setListener is called, so code reading it must handle the null case.
     */
    public AxisListener listener = null;
    public int playerIndex;

    public final AxisListener getListener() {
        return this.listener;
    }

    public final void setListener(AxisListener axisListener) {
        this.listener = axisListener;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to createView, so a subclass that doesn't override it returns a null view and
        // the fragment shows nothing.
        return createView(inflater);
    }

    /**
     * The pad's own view; each pad fragment inflates its layout here.
     */
    public View createView(LayoutInflater inflater) {
        return null;
    }

    public final void setPlayerIndex(int i) {
        this.playerIndex = i;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the key mask every time a pad becomes visible, before the page is tracked.
        GamepadController.resetKeyMask();
        StatsTracker.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatsTracker.onPageEnd(getClass().getSimpleName());
    }
}
