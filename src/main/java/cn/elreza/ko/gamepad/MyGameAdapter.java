/*
 * Grid adapter that shows games as icon-and-title cells. Each cell is inflated once and then
 * reused through a MyGameViewHolder kept in the view's tag. Each bind trims the game name and cuts
 * off its last dot suffix. It then loads the icon with a padding read from resources. The adapter
 * keeps the caller's list reference rather than a copy of its own.
 */
package cn.elreza.ko.gamepad;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.gamepad.net.GameItem;
import cn.elreza.ko.util.ImageLoaderHelper;

import java.util.List;

final class MyGameAdapter extends BaseAdapter {

    final MyGameActivity activity;

    private List<GameItem> items;

    /**
     * Icon padding in pixels from R.dimen.mygame_item_rect_icon_padding, passed to the image
     * loader for every cell.
     */
    private int itemPadding = 0;

    private LayoutInflater inflater;

    public MyGameAdapter(MyGameActivity activity, List<GameItem> items, Context context) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.itemPadding = context.getResources().getDimensionPixelOffset(R.dimen.mygame_item_rect_icon_padding);
    }

    @Override
    public final int getCount() {
        // A null list counts as empty rather than failing.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // There is no null or range check here, so callers must pass a position below getCount().
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list changes order or
        // length.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MyGameViewHolder holder = null;
        // On a cell's first use, inflate it, look up its two views once and keep them in the tag
        // so recycled cells skip findViewById.
        if (convertView == null) {
            holder = new MyGameViewHolder(this);
            convertView = inflater.inflate(R.layout.mygame_griditem, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.game_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.game_title);
            convertView.setTag(holder);
        } else {
            holder = (MyGameViewHolder) convertView.getTag();
        }
        // Guards against an empty list or a position past its end. In that case a recycled cell
        // keeps its previous title and icon.
        if (items != null && !items.isEmpty() && position < items.size()) {
            GameItem item = items.get(position);
            if (item != null) {
                TextView titleView = holder.titleView;
                String title = item.gameName;
                if (!TextUtils.isEmpty(title)) {
                    title = title.trim();
                    int indexOfLastPeriod = title.lastIndexOf(".");
                    // Only a dot after the first character cuts the name: "Tetris.apk" becomes
                    // "Tetris" and "Ace.v1.2" becomes "Ace.v1", while ".hidden" stays whole
                    // because its index is 0.
                    if (indexOfLastPeriod > 0) {
                        title = title.substring(0, indexOfLastPeriod);
                    }
                }
                titleView.setText(title);
                String img = item.icoUrl;
                ImageLoaderHelper.getInstance().displayImage(img, holder.iconView, itemPadding);
            }
        }
        return convertView;
    }
}
