/*
 * Click handler for the go-home button on the empty-list layout. It finishes the app list
 * activity.
 */
package cn.elreza.ko.gamepad.ad;

import android.view.View;

class GoHomeClickListener implements View.OnClickListener {
  final BaitongAppListActivity activity;

  GoHomeClickListener(BaitongAppListActivity activity) {
    this.activity = activity;
  }

  public void onClick(View paramView) {
    this.activity.finish();
  }
}
