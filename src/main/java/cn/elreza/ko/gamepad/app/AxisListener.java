/*
 * Callback for axis, d-pad and trigger movement; GamePadBaseFragment holds one as its listener.
 */
package cn.elreza.ko.gamepad.app;

public interface AxisListener {
    void onAxisMove(float x, float y);

    void onDpadMove(int action, int keys);

    void onTriggerMove(float x, float y);
}
