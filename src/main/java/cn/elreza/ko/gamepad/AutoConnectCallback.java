package cn.elreza.ko.gamepad;

import cn.elreza.ko.download.Cancelable;
import cn.elreza.ko.download.NetworkMonitor;

/**
 * Auto-connect callback.
 */
final class AutoConnectCallback implements Cancelable {
    /**
     * Despite the cancel name, this reconnects when the network is up.
     */
    final GamePadActivity activity;

    AutoConnectCallback(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
        if (NetworkMonitor.getInstance().isNetworkAvailable()) {
            // Reconnects only on wifi (type 2); other types leave the connection alone.
            if (2 == NetworkMonitor.getInstance().getNetworkType()) {
                // auto-connect
                activity.reconnectToKobox();
            }
        }
    }
}
