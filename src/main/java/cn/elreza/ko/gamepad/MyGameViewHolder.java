/*
 * Holds a grid cell's icon and title views so MyGameAdapter can rebind a recycled cell without
 * looking them up again.
 */
package cn.elreza.ko.gamepad;

import android.widget.ImageView;
import android.widget.TextView;

final class MyGameViewHolder {

    final MyGameAdapter adapter;

    public ImageView iconView;

    public TextView titleView;

    MyGameViewHolder(MyGameAdapter adapter) {
        this.adapter = adapter;
    }
}
