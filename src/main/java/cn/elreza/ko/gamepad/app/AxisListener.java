package cn.elreza.ko.gamepad.app;

public interface AxisListener {
    void onAxisMove(float f, float f2);

    void onDpadMove(int i, int i2);

    void onTriggerMove(float f, float f2);
}
