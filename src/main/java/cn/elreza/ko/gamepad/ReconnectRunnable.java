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
        // Releases whatever connection state the controller holds; does nothing when there is
        // none.
        GamepadConnection boxState = GamepadController.getInstance().getState();
        if (boxState != null) {
            GamepadController.getInstance().releaseState(boxState);
        }
    }
}
