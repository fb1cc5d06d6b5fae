/*
 * Handles button clicks on the game picker. The back button finishes the activity, the refresh
 * button reloads the games, and any other view id does nothing.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

final class ActionButtonListener implements View.OnClickListener {
  final MyGameActivity activity;

  ActionButtonListener(MyGameActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View paramView) {
    switch (paramView.getId()) {
      default:
        return;
      case R.id.btn_back:
        this.activity.finish();
        return;
      // Has no body of its own and falls out of the switch to the reload call below.
      case R.id.btn_refresh:
    }
    this.activity.loadGames();
  }
}
