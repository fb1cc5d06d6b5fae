/*
 * Receives NetworkMonitor notifications for DeviceManagerActivity through the Cancelable cancel()
 * callback and resyncs the screen. It refreshes the network name, shows the hint again, and moves
 * to scanning or to the no-network page.
 */
package cn.elreza.ko.remote.activities;

import android.view.View;

import cn.elreza.ko.download.Cancelable;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.remote.R;

final class DeviceStateListener implements Cancelable {
    final DeviceManagerActivity activity;

    private DeviceStateListener(DeviceManagerActivity activity) {
        this.activity = activity;
    }

    DeviceStateListener(DeviceManagerActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void cancel() {
        this.activity.addressText.setText(this.activity.getResources().getString(R.string.current_network_name, NetworkMonitor.getInstance().getNetworkName()));
        this.activity.hintText.setVisibility(View.VISIBLE);
        if (NetworkMonitor.getInstance().isWifiConnected()) {
            // While the connect step (state 2) is shown, Wi-Fi being present does not restart the
            // scan, so the chosen device stays on screen.
            if (2 != this.activity.currentState)
                this.activity.showState(1, null);
        } else {
            this.activity.statusText.setText(R.string.no_wifi_network);
            this.activity.showState(4, null);
        }
    }
}
