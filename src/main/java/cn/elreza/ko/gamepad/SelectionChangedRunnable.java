/*
 * Applies a game switch on the UI thread. It sets the requested mode from the game's emulator type
 * and picks the matching fragment. It then stores whether the remote-control layout (fragment type
 * 0) is in use and shows that fragment.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GameConfig;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.util.PreferenceStore;

final class SelectionChangedRunnable implements Runnable {
    private final GameConfig gameInfo;
    final GamePadNetListener owner;

    SelectionChangedRunnable(GamePadNetListener owner, GameConfig gameInfo) {
        this.owner = owner;
        this.gameInfo = gameInfo;
    }

    @Override
    public void run() {
        owner.activity.remoteControlMode = false;
        final int requestedMode = gameInfo.emuType;
        owner.activity.setRequestedMode(requestedMode);
        final int serviceType = GamePadActivity.toFragmentType(requestedMode);
        if (serviceType == 0) {
            owner.activity.remoteControlMode = true;
        } else {
            owner.activity.remoteControlMode = false;
        }
        PreferenceStore.putBoolean(owner.activity, "gamepad_type", "gamepad_type",
                owner.activity.remoteControlMode);
        // For a game fragment, the game's gameId is passed as the player index; the remote layout
        // sets it to 0.
        if (serviceType != 0) {
            GamepadController.getInstance().setPlayerIndex(gameInfo.gameId);
        } else {
            GamepadController.getInstance().setPlayerIndex(0);
        }
        owner.activity.switchFragment(serviceType);
    }
}
