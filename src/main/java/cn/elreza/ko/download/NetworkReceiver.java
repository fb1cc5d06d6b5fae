/*
 * Turns connectivity broadcasts, and the ping broadcasts PingThread sends, into
 * onNetworkTypeChanged calls on its NetworkMonitor. A connectivity change reports the monitor's
 * current type. A ping result reports 7 when the ping failed and the monitor's pingState is
 * nonzero, and the current type otherwise.
 */
package cn.elreza.ko.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * The Receiver for the network connectivity changed
 */
public final class NetworkReceiver extends BroadcastReceiver {
    final NetworkMonitor monitor;

    public NetworkReceiver(NetworkMonitor networkMonitor) {
        super();
        monitor = networkMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            this.monitor.onNetworkTypeChanged(monitor.getNetworkType());
        } else if (action.equals("cn.elreza.ping.baidu")) {
            boolean pingResult = intent.getBooleanExtra("ping_result", false);
            if (!pingResult && monitor.pingState != 0) {
                //ping 不式从连接变没连接直接通知
                this.monitor.onNetworkTypeChanged(7);
            } else {
                this.monitor.onNetworkTypeChanged(monitor.getNetworkType());
            }
        }
    }
}
