/*
 * Handles a heartbeat on the UI thread: it stores the box name and redraws the "P<n> / name"
 * status label only when the player number has changed.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GameConfig;
import cn.elreza.gamepad.net.GamepadConnection;

final class PlayerCountRunnable implements Runnable {
    private final GamepadConnection serverInfo;
    final GamePadNetListener owner;

    PlayerCountRunnable(GamePadNetListener owner, GamepadConnection serverInfo) {
        this.owner = owner;
        this.serverInfo = serverInfo;
    }

    @Override
    public void run() {
        final GameConfig gameConfig = serverInfo.gameInfo;
        owner.pageTitle = serverInfo.name;
        if (gameConfig != null) {
            // player is zero-based, so player 1 shows as P2; a name change alone does not redraw
            // the label.
            int pageIndex = gameConfig.player + 1;
            if (owner.pageIndex != pageIndex) {
                owner.pageIndex = pageIndex;
                StringBuffer b = new StringBuffer();
                b.append("P").append(owner.pageIndex).append(" / ");
                b = b.append(owner.pageTitle);
                owner.activity.showConnectionState(b.toString(), true);
            }
        }
    }
}
