/*
 * Opens the gamepad activity's menu whenever the view this listener is attached to is clicked.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

final class GamePadClickListener implements View.OnClickListener {
    final GamePadActivity activity;

    GamePadClickListener(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMenu();
    }
}
