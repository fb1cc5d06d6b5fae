/*
 * Forwards input from GamePadActivity's on-screen controls to the shared GamepadController and
 * adds vibration and sound feedback when the activity has them enabled. Analog moves are sent
 * under the activity's requested mode. Digital key changes are sent under 9999 while the
 * remote-control fragment (type 0) is shown, and under the requested mode otherwise.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.app.AxisListener;
import cn.elreza.ko.gamepad.control.GamepadController;

final class GamePadInputListener implements AxisListener {
    final GamePadActivity activity;

    GamePadInputListener(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAxisMove(float axisX, float axisY) {
        GamepadController.getInstance().sendAnalog(activity.requestedMode, axisX, axisY);
        if (activity.vibrationEnabled && activity.vibrator != null) {
            activity.vibrator.vibrate(50);
        }
        // Sound plays only with sound enabled, a positive sound ID and a sound pool; if any is
        // missing, the move is still sent but silently.
        if (activity.soundEnabled && activity.soundId > 0 && activity.soundPool != null) {
            activity.soundPool.play(activity.soundId, 1, 1, 0, 0, 1);
        }
    }

    @Override
    public void onDpadMove(int action, int keys) {
        // Negative keys are dropped without sending anything.
        if (keys < 0) {
            return;
        }
        if (activity.currentFragmentType == 0) {
            GamepadController.getInstance().updateKeys(9999, action, keys);
        } else {
            GamepadController.getInstance().updateKeys(activity.requestedMode, action, keys);
        }
        // Only a press (action 0) gives vibration and sound feedback.
        if (action == 0) {
            if (activity.vibrationEnabled && activity.vibrator != null) {
                activity.vibrator.vibrate(50);
            }
            if (activity.soundEnabled && activity.soundId > 0 && activity.soundPool != null) {
                activity.soundPool.play(activity.soundId, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void onTriggerMove(float axisX, float axisY) {
        GamepadController.getInstance().sendAnalog(activity.requestedMode, axisX, axisY);
    }
}
