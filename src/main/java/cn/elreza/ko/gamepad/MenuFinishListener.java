/*
 * Finishes the menu activity once the bottom panel's show animation completes.
 * MenuAnimationListener attaches it only to that panel, so the other panels never close the menu.
 */
package cn.elreza.ko.gamepad;

import android.view.animation.Animation;

final class MenuFinishListener implements Animation.AnimationListener {
    final MenuAnimationListener owner;

    MenuFinishListener(MenuAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
