/*
 * Turns raw joystick coordinates into an eight-way direction for VirtualHandleFragment's listener.
 * A change of direction goes out through onAxisMove. A repeat of the same direction goes out
 * through onTriggerMove.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.views.JoystickCallback;

final class JoystickDirectionListener implements JoystickCallback {
    final VirtualHandleFragment fragment;
    private float lastX;
    private float lastY;
    private long lastTime;

    JoystickDirectionListener(final VirtualHandleFragment fragment) {
        this.fragment = fragment;
        this.lastX = 0;
        this.lastY = 0;
    }

    @Override
    public void onJoystickMove(double x, double y) {
        // 误差
        double border = 0.8;
        // Deflections of length 0.8 or less count as centred and zero both axes; for example,
        // (0.5, 0.5) has a length of about 0.71 and gives no direction.
        double test = Math.hypot((float) x, (float) y);
        if (test <= border) {
            x = 0;
            y = 0;
        }

        // After the dead zone, each axis snaps to -1, 0 or 1 with a 0.3 threshold: (0.9, 0.2) has
        // a length of 0.92 and becomes (1, 0).
        float gap = 0.3f;
        float axisX = 0;
        float axisY = 0;
        if (x > gap) {
            axisX = 1;
        } else if (x < -gap) {
            axisX = -1;
        }

        if (y > gap) {
            axisY = 1;
        } else if (y < -gap) {
            axisY = -1;
        }

        if (lastX != axisX || lastY != axisY) {
            // 设定下次重复的时间
            lastX = axisX;
            lastY = axisY;
            lastTime = System.currentTimeMillis();
            if (fragment.getListener() != null) {
                fragment.getListener().onAxisMove(lastX, lastY);
            }
        } else {
            long time = System.currentTimeMillis();
            if (fragment.getListener() != null) {
                long duration = time - lastTime;
                // A repeat arriving in the same millisecond as the last direction change is not
                // sent.
                if (duration > 0) {
                    fragment.getListener().onTriggerMove(lastX, lastY);
                }
            }
        }
    }
}
