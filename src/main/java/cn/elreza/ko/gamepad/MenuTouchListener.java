/*
 * Forwards presses and releases of the menu's up and down switch buttons to
 * MenuActivity.sendControlEvent as key flags; any other view maps to -1.
 */
package cn.elreza.ko.gamepad;

import android.view.MotionEvent;
import android.view.View;

final class MenuTouchListener implements View.OnTouchListener {
    final MenuActivity activity;

    MenuTouchListener(MenuActivity activity) {
        this.activity = activity;
    }

    private static int toKeyFlag(int viewId) {
        int keyFlag = -1;
        switch (viewId) {
            case R.id.gamepad_control_switch_down:  // kobox flag: 0x00200000
                keyFlag = 2097152;
                break;
            case R.id.gamepad_control_switch_up:   // kobox flag: 0x00400000
                keyFlag = 4194304;
                break;
        }
        return keyFlag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int viewId = v.getId();

        // Only down and up are sent, and other actions, cancel included, send nothing. Returning
        // false leaves the event to the view's own handling.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                MenuActivity.sendControlEvent(action, toKeyFlag(viewId));
                break;

            case MotionEvent.ACTION_UP:
                MenuActivity.sendControlEvent(action, toKeyFlag(viewId));
                break;

            default:
                break;
        }
        return false;
    }
}
