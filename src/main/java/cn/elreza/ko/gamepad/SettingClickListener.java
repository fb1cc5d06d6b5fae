/*
 * One click handler shared by the four settings entries, choosing the action by view id. Back
 * finishes the screen, and about, feedback and update call the matching SettingActivity methods.
 * Any other id does nothing.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.about:
                activity.openAbout();
                break;
            case R.id.feedback:
                activity.openFeedback();
                break;
            case R.id.update:
                activity.checkVersion();
                break;
        }
    }
}
