/*
 * When the animation it listens to ends, this plays the panel show animation on the same view. For
 * the bottom panel only, that show animation gets a MenuFinishListener, so the menu activity
 * finishes once that panel has come back in.
 */
package cn.elreza.ko.gamepad;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Listener of menu animation.
 */
final class MenuAnimationListener implements Animation.AnimationListener {
    final MenuActivity activity;
    private final View view;

    MenuAnimationListener(MenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.vc_ko_panel_show);
        if (view.getId() == activity.bottomPanel.getId()) {
            showAnimation.setAnimationListener(new MenuFinishListener(this));
        }
        view.startAnimation(showAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
