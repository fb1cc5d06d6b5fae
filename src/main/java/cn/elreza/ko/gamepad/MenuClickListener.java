/*
 * Routes clicks on the menu activity's buttons. The exit button plays the closing animation. The
 * gamepad toggle switches between gamepad and remote modes and logs which one is now active. The
 * other buttons log a stats event where shown, then open the device manager, the user's games, the
 * app list or the settings screen.
 */
package cn.elreza.ko.gamepad;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.gamepad.ad.BaitongAppListActivity;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.remote.activities.DeviceManagerActivity;

final class MenuClickListener implements View.OnClickListener {
    final MenuActivity activity;

    MenuClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        switch (viewId) {
            case R.id.button_exit: // bottom panel
                activity.animateOut();
                break;
            case R.id.button_gamepad_toggle: // remote
                // The mode is read after toggling, so the logged event names the mode just
                // switched to.
                MenuActivity.toggleGamepadType(activity);
                if (activity.remoteMode) {
                    StatsTracker.onEvent(activity, "remote");
                } else {
                    StatsTracker.onEvent(activity, "gamepad");
                }
                activity.animateOut();
                break;
            case R.id.button_start: // scan
                StatsTracker.onEvent(activity, "scan");
                Intent intent = new Intent();
                // The device manager, game and app-list screens replace the menu by finishing it,
                // while settings opens on top and leaves the menu in the back stack.
                intent.setClass(activity, DeviceManagerActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.vc_ko_scale_enter_null, R.anim.vc_ko_scale_exit_null);
                activity.finish();
                break;
            case R.id.button_current_gamepad: // my game
                StatsTracker.onEvent(activity, "mygame");
                Intent mGameIntent = new Intent(activity, MyGameActivity.class);
                activity.startActivity(mGameIntent);
                activity.finish();
                break;
            case R.id.button_help: // message center
                Intent mintent = new Intent(activity, BaitongAppListActivity.class);
                activity.startActivity(mintent);
                activity.finish();
                break;
            case R.id.btn_about:
                StatsTracker.onEvent(activity, "setting");
                Intent settingsIntent = new Intent(activity, SettingActivity.class);
                activity.startActivity(settingsIntent);
                break;
        }
    }
}
