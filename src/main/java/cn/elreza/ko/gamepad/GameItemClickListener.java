/*
 * Reacts to a tap on a game row by looking up the GameItem at that position in the activity's
 * adapter. If the controller's player index differs from the game's id, it records a "game" event
 * and asks the controller to start that game. If they match, it shows a toast naming the game
 * instead. Either way the activity then closes, unless the item at that position is null.
 */
package cn.elreza.ko.gamepad;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.gamepad.net.GameItem;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.util.ToastUtils;

final class GameItemClickListener implements AdapterView.OnItemClickListener {
  final MyGameActivity activity;

  GameItemClickListener(MyGameActivity activity) {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    GameItem localGameItem = (GameItem) this.activity.gameAdapter.getItem(paramInt);
    if (localGameItem != null) {
      if (GamepadController.getInstance().getPlayerIndex() != localGameItem.gameId) {
        StatsTracker.onEvent(this.activity.getApplicationContext(), "game");
        GamepadController.getInstance().startGame(localGameItem.gameId);
      } else {
        ToastUtils.show(this.activity, this.activity.getString(R.string.is_controlling, new Object[]{
          localGameItem.gameName
        }));
      }
      this.activity.finish();
    }
  }
}
