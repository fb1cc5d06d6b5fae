/*
 * Keeps the guide's radio-button indicator in step with the pager: selecting page n clears the
 * group and checks its n-th child. The group needs at least as many buttons as there are pages,
 * since getChildAt returns null for an index past the end.
 */
package cn.elreza.ko.gamepad;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

/**
 * Listener for guide pager.
 */
public final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.indicatorGroup.clearCheck();
        ((RadioButton) activity.indicatorGroup.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
