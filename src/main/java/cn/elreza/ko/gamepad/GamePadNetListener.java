/*
 * Receives network events from GamepadController and moves each onto the activity's UI thread by
 * wrapping it in its own runnable. Game changes, connects, disconnects and heartbeats each get a
 * separate runnable.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GameConfig;
import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.ko.gamepad.control.GamepadCallback;

final class GamePadNetListener implements GamepadCallback {
    final GamePadActivity activity;

    GamePadNetListener(GamePadActivity activity) {
        this.activity = activity;
        this.pageTitle = "";
    }

    @Override
    public void onGameChanged(GameConfig gameInfo) {
        activity.runOnUiThread(new SelectionChangedRunnable(this, gameInfo));
    }

    @Override
    public void onConnected(GamepadConnection serverInfo) {
        activity.runOnUiThread(new ServerInfoRunnable(this, serverInfo));
    }

    @Override
    public void onDisconnected(GamepadConnection serverInfo) {
        activity.runOnUiThread(new ConnectFailedRunnable(this, serverInfo));
    }

    @Override
    public void onHeartbeat(GamepadConnection serverInfo) {
        activity.runOnUiThread(new PlayerCountRunnable(this, serverInfo));
    }

    /**
     * Shared by the runnables: the connected box's name and the one-based player number shown in
     * the status label.
     */
    String pageTitle;
    int pageIndex;
}
