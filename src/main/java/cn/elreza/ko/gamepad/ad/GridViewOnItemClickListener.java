/*
 * Handles taps on the app grid by reading the entry from the tapped cell and acting on its state.
 * For an entry with gameID 0, an installed app is launched, a downloading app is paused and reset
 * to 0, and any other state starts a download. An entry with a nonzero gameID is converted with
 * toGame.
 */
package cn.elreza.ko.gamepad.ad;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.util.AppUtils;

class GridViewOnItemClickListener implements AdapterView.OnItemClickListener {
  final BaitongAppListActivity activity;

  GridViewOnItemClickListener(BaitongAppListActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    this.activity.mCurrentSeletedPosition = paramInt;
    if (this.activity.mCurrentSeletedPosition >= 0) {
      // The cell must be a BaitongAppListItemView, because the adapter's getItem returns null.
      BaitongAppEntry appEntry = ((BaitongAppListItemView) paramView).getBaitongAppEntry();
      if (appEntry != null) {
        BaitongAppItemDataEntry itemData = appEntry.itemData;
        if (itemData != null) {
          if (0 == itemData.gameID.getValue()) {
            if (itemData.mStatus == 3) {
              AppUtils.launchApp(this.activity.getApplicationContext(), itemData.pkgName);
            } else if (itemData.mStatus == 1) {
              BaitongManager.getInstance().pauseDownlaodBaitongApp(appEntry);
              itemData.mStatus = 0;
            } else {
              BaitongManager.getInstance().downloadBaitongApp(appEntry);
            }
          } else {
            itemData.toGame();
          }
        }
      }
    }
  }
}
