/*
 * Backs the app grid with a fixed array of BaitongAppEntry. Each cell is a BaitongAppListItemView
 * bound to the entry at its position. The adapter reuses the recycled view when the grid passes
 * one in, and creates a new one otherwise.
 */
package cn.elreza.ko.gamepad.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.log.Logger;

class AppListAdapter extends BaseAdapter {
  final BaitongAppListActivity activity;
  private BaitongAppEntry[] mAppArray;
  private Context mContext;

  public AppListAdapter(BaitongAppListActivity that, Context context, BaitongAppEntry[] appArray) {
    this.activity = that;
    this.mContext = context;
    this.mAppArray = appArray;
  }

  public int getCount() {
    // The array must be non-null, and its length is the cell count.
    return this.mAppArray.length;
  }

  /**
   * getItem and getItemId return placeholders. Callers read the entry from the cell view instead,
   * as the grid click listener does.
   */
  public Object getItem(int arg0) {
    return null;
  }

  public long getItemId(int arg0) {
    return 0;
  }

  public View getView(int position, View convertView, ViewGroup arg2) {
    BaitongAppListItemView itemView;
    Logger logger = BaitongAppListActivity.LOG;
    new StringBuilder().append("getView").append(position).toString();
    if (convertView == null) {
      itemView = new BaitongAppListItemView(this.mContext);
    } else {
      itemView = (BaitongAppListItemView)convertView;
      itemView.setBaitongAppEntry(this.mAppArray[position], position);
    }
    itemView.setBaitongAppEntry(this.mAppArray[position], position);
    return itemView;
  }
}
