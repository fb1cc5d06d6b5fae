/*
 * When the guide animation ends, this puts back the plain service icon on the status view. It does
 * so only while the activity is not connected, so a connection made during the animation keeps its
 * icon.
 */
package cn.elreza.ko.gamepad;

import android.view.animation.Animation;

final class GuideAnimationListener implements Animation.AnimationListener {
    final GamePadActivity activity;

    GuideAnimationListener(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!activity.connected) {
            activity.statusIcon.setImageResource(R.drawable.ic_ko_service);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
