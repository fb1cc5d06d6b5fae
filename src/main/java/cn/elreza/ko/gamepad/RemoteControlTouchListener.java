/*
 * Touch handler for four extra buttons. On press or release it maps the button id to a one-bit key
 * mask and sends that mask with the touch action through RemoteControlFragment.sendKey.
 */
package cn.elreza.ko.gamepad;

import android.view.MotionEvent;
import android.view.View;

final class RemoteControlTouchListener implements View.OnTouchListener {

    final RemoteControlFragment fragment;

    RemoteControlTouchListener(RemoteControlFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each known button gets one bit: C1 bit 18, C2 bit 19, c3 bit 20 and c4 bit 23. For example,
     * c3 gives 1 << 20 = 1048576, and any other id gives -1.
     */
    private static int toKeyMask(int keyId) {
        switch (keyId) {
            case R.id.button_C1: {
                return 1 << 18;
            }
            case R.id.button_C2: {
                return 1 << 19;
            }
            case R.id.button_c3: {
                return 1 << 20;
            }
            case R.id.button_c4: {
                return 1 << 23;
            }
        }
        return -1;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int downAction = event.getAction();
        int keyMask = -1;
        if (downAction == MotionEvent.ACTION_DOWN) {
            keyMask = toKeyMask(v.getId());
        } else if (downAction == MotionEvent.ACTION_UP) {
            keyMask = toKeyMask(v.getId());
        } else return false;
        RemoteControlFragment.sendKey(fragment, downAction, keyMask);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
