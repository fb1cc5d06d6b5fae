package cn.elreza.ko.gamepad.views;

/** Face key presses: the key bits and the MotionEvent action (0 press, 1 release). */
public interface VirtualHandleChangeCallback {
    /**
     * action uses MotionEvent's values: ACTION_DOWN is 0, ACTION_UP is 1.
     */
    void onChange(int keyBits, int action);
}
