package cn.elreza.ko.gamepad.views;

/** Stick position, each axis from -1 to 1; (0, 0) when let go. */
public interface JoystickCallback {
    /**
     * Called on the main thread, from touch events and from the 100 ms repeat.
     */
    void onJoystickMove(double x, double y);
}
