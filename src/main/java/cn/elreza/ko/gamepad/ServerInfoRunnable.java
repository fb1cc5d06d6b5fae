/*
 * Handles a successful connection on the UI thread. It records the requested mode and service type
 * and shows the box name in the status label, with the player number in front when game info is
 * present. It also saves the box's name and host as the last one used.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GameConfig;
import cn.elreza.gamepad.net.GamepadConnection;

final class ServerInfoRunnable implements Runnable {
    private final GamepadConnection serverInfo;
    final GamePadNetListener owner;

    ServerInfoRunnable(GamePadNetListener owner, GamepadConnection serverInfo) {
        this.owner = owner;
        this.serverInfo = serverInfo;
    }

    @Override
    public void run() {
        // Without gameInfo the requested mode stays as it is.
        final int requestedMode = serverInfo.gameInfo == null
                ? owner.activity.requestedMode : serverInfo.gameInfo.emuType;
        owner.activity.setRequestedMode(requestedMode);
        owner.activity.setServiceType(serverInfo.type);
        owner.pageTitle = serverInfo.name;
        StringBuffer b = new StringBuffer();
        final GameConfig gameConfig = serverInfo.gameInfo;
        if (gameConfig != null) {
            // player: 1P/2P 0/1
            owner.pageIndex = gameConfig.player + 1;
            b.append("P").append(owner.pageIndex).append(" / ");
        }
        // For example, player 0 on a box named Box gives "P1 / Box"; without game info the label
        // is just "Box".
        b = b.append(owner.pageTitle);
        owner.activity.showConnectionState(b.toString(), true);
        owner.activity.saveLastKobox(serverInfo.name, serverInfo.getHost());
    }
}
