package cn.elreza.ko.gamepad.views;

/** Direction pad presses: the key bits and the MotionEvent action (0 press, 1 release). */
public interface MovementListener {
    /**
     * action uses MotionEvent's values: ACTION_DOWN is 0, ACTION_UP is 1.
     */
    void onMove(int keyBits, int action);
}
