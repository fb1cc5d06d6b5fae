/*
 * Routes clicks from the empty-result screen's back, retry and guide buttons to the matching
 * NoDevicesFragment method, and ignores clicks from any other view id. One instance serves all
 * three buttons, telling them apart by view id.
 */
package cn.elreza.ko.remote.fragments;

import android.view.View;

import cn.elreza.ko.remote.R;

final class NoDevicesClickListener implements android.view.View.OnClickListener {
    final NoDevicesFragment fragment;

    private NoDevicesClickListener(NoDevicesFragment nodevicesfragment) {
        fragment = nodevicesfragment;
    }

    NoDevicesClickListener(NoDevicesFragment nodevicesfragment, byte byte0) {
        this(nodevicesfragment);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                fragment.goBack();
                break;

            case R.id.btn_retry:
                fragment.retryScan();
                break;

            case R.id.btn_connection_guide:
                fragment.showConnectionGuide();
                break;

            default:
                break;

        }
    }
}
