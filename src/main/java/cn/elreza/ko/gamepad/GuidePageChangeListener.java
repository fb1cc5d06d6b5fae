package cn.elreza.ko.gamepad;

import android.support.v4.view.ax;
import android.widget.RadioButton;

/**
 * Listener for guide pager.
 */
public final class GuidePageChangeListener implements ax {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        // Clears first so exactly one indicator is checked; assumes one child per page.
        activity.indicatorGroup.clearCheck();
        ((RadioButton) activity.indicatorGroup.getChildAt(position)).setChecked(true);
    }
}
