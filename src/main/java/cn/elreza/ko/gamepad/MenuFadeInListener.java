/*
 * Makes a menu view visible as soon as its first animation starts, then chains a
 * slide-in-from-centre animation on the same view when that one ends. Setting visibility at the
 * start lets the view show during the first animation and not only after it.
 */
package cn.elreza.ko.gamepad;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Listener of menu animation.
 */
final class MenuFadeInListener implements Animation.AnimationListener {
    final MenuActivity activity;
    private final View view;

    MenuFadeInListener(MenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.vc_ko_label_slide_in_from_center);
        view.startAnimation(showAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
