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
      case R.id.layout_top_back:
        this.activity.finish();
        return;
      case R.id.layout_top_tv_refresh:
    }
    this.activity.loadGames();
  }
}
