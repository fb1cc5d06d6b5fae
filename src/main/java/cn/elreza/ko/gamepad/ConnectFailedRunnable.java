/*
 * Handles a dropped connection on the UI thread. It gives a short vibration, shows a failure
 * toast, then picks which control fragment to show and stores whether remote-control mode is on.
 * When the lost connection still carries game info, that game's emulator type chooses the
 * fragment. Otherwise the fragment type stays 0 and remote-control mode is forced on.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.ko.gamepad.util.PreferenceStore;
import cn.elreza.ko.util.ToastUtils;

final class ConnectFailedRunnable implements Runnable {
    private final GamepadConnection serverInfo;
    final GamePadNetListener owner;

    ConnectFailedRunnable(GamePadNetListener owner, GamepadConnection serverInfo) {
        this.owner = owner;
        this.serverInfo = serverInfo;
    }

    @Override
    public void run() {
        if (owner.activity.vibrator != null) {
            owner.activity.vibrator.vibrate(50);
        }
        ToastUtils.show(owner.activity, R.string.vc_ko_gamepad_network_failed);
        int serviceType = 0;
        if (serverInfo != null && serverInfo.gameInfo != null) {
            final int requestedMode = serverInfo.gameInfo.emuType;
            owner.activity.setRequestedMode(requestedMode);
            owner.activity.setServiceType(1);
            serviceType = GamePadActivity.toFragmentType(requestedMode);
            // Fragment type 0 is the remote-control layout, so remoteControlMode is true exactly
            // when the mapped type is 0.
            if (serviceType != 0) {
                owner.activity.remoteControlMode = false;
            } else {
                owner.activity.remoteControlMode = true;
            }
        } else {
            owner.activity.remoteControlMode = true;
            serviceType = 0;
        }
        // Resetting the player number to 0 makes the next heartbeat in PlayerCountRunnable see a
        // different value and redraw the "P<n> / name" label.
        owner.pageIndex = 0;
        PreferenceStore.putBoolean(owner.activity, "gamepad_type", "gamepad_type",
                owner.activity.remoteControlMode);
        owner.activity.switchFragment(serviceType);
        owner.activity.showConnectionState(null, false);
    }
}
