/*
 * When the vibration switch is turned on, gives one 50 ms vibration as a sample; turning it off
 * does nothing here.
 */
package cn.elreza.ko.gamepad;

import android.widget.CompoundButton;

final class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MenuActivity activity;

    VibrateToggleListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            // 发一下试试
            activity.vibrator.vibrate(50);
        }
    }
}
