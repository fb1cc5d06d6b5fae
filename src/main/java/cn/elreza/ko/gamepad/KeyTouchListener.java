/*
 * Sends presses and releases of the virtual L1, L2, start, select and home buttons to
 * VirtualHandleFragment as key flags, one bit per button as listed below.
 */
package cn.elreza.ko.gamepad;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of virtual keys
 */
final class KeyTouchListener implements View.OnTouchListener {
    final VirtualHandleFragment fragment;

    KeyTouchListener(VirtualHandleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any view ID not listed maps to -1.
     */
    private static int toKeyFlag(int viewId) {
        int keyFlag = -1;
        switch (viewId) {
            case R.id.button_L1:       // kobox flag: 0x00010000
                keyFlag = 65536;
                break;
            case R.id.button_L2:       // kobox flag: 0x00020000
                keyFlag = 131072;
                break;
            case R.id.start:    // kobox flag: 0x00100000
                keyFlag = 1048576;
                break;
            case R.id.select:     // kobox flag: 0x00000200
                keyFlag = 512;
                break;
            case R.id.home:       // kobox flag: 0x00000100
                keyFlag = 256;
                break;
        }
        return keyFlag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int viewId = v.getId();

        // Only ACTION_DOWN and ACTION_UP are forwarded; moves and ACTION_CANCEL send nothing.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.dispatchInput(action, toKeyFlag(viewId));
                break;

            case MotionEvent.ACTION_UP:
                fragment.dispatchInput(action, toKeyFlag(viewId));
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // its pressed state, still runs.
        return false;
    }
}
