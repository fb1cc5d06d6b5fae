package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.ko.gamepad.control.GamepadController;

final class ReconnectRunnable implements Runnable {
    final GamePadActivity activity;

    ReconnectRunnable(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Connects to the box picked in the device manager; does nothing when there is none.
        GamepadConnection selected = GamepadController.getInstance().getSelectedConnection();
        if (selected != null) {
            GamepadController.getInstance().connect(selected);
        }
    }
}
