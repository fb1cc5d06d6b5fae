/*
 * Opens a connection to the fragment's current device through the fragment's listener when the
 * connect button is clicked, and ignores clicks on any other view.
 */
package cn.elreza.ko.remote.fragments;

import cn.elreza.ko.remote.R;
import android.view.View;

/**
 * 启动 KO TV 按钮点击事件
 */
final class StartKoTvClickListener implements android.view.View.OnClickListener {

    final StartKoTvFragment fragment;

    private StartKoTvClickListener(StartKoTvFragment startkotvfragment) {
        fragment = startkotvfragment;
    }

    /**
     * The byte argument is ignored and only tells this constructor apart from the private one.
     */
    StartKoTvClickListener(StartKoTvFragment startkotvfragment, byte byte0) {
        this(startkotvfragment);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_connect:
                // Without an attached listener the click does nothing.
                if (fragment.getListener() != null) {
                    fragment.getListener().onConnect(fragment.device);
                }
                break;
        }
    }
}
