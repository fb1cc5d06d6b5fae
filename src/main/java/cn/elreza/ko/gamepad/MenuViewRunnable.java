/*
 * Deferred menu animation step: when run, it starts MenuActivity's show animation on the view if
 * visible is true and its restore animation otherwise. It does nothing for a null view.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

final class MenuViewRunnable implements Runnable {
    final MenuActivity activity;
    private View view;
    private boolean visible;

    public MenuViewRunnable(MenuActivity activity, View view, boolean visible) {
        this.activity = activity;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (view != null) {
            if (visible) {
                MenuActivity.startViewAnimation(activity, view);
            } else {
                MenuActivity.startRestoreAnimation(activity, view);
            }
        }
    }
}
