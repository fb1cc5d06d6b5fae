/*
 * A Runnable that merges a batch of received games into the activity's list, then refreshes the
 * adapter and the count label. Because it updates views, Android requires it to run on the UI
 * thread.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GameItem;

import java.util.Iterator;
import java.util.List;

final class GameListUpdater implements Runnable {
  final MyGameActivity activity;
  private final List games;

  GameListUpdater(MyGameActivity that, List games) {
    this.activity = that;
    this.games = games;
  }

  @SuppressWarnings("unchecked")
  public final void run() {
    if ((games != null) && (!games.isEmpty())) {
      Iterator localIterator = games.iterator();
      while (localIterator.hasNext()) {
        GameItem localGameItem = (GameItem) localIterator.next();
        // Skips nulls, entries with gameId 0, and entries already in the list by equals, so a
        // batch that is delivered again adds no duplicates.
        if ((localGameItem != null) && (localGameItem.gameId != 0) && (!this.activity.gameList.contains(localGameItem))) {
          this.activity.gameList.add(localGameItem);
        }
      }
    }
    // Runs even for a null or empty batch, so the count text is always refreshed.
    this.activity.gameAdapter.notifyDataSetChanged();
    this.activity.countText.setText(this.activity.getResources().getString(R.string.picker_count, new Object[]{
      Integer.valueOf(this.activity.gameList.size())
    }));
  }
}
