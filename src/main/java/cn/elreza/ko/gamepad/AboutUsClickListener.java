/*
 * Closes the about screen by finishing the activity it was built with, whichever view was clicked.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

final class AboutUsClickListener implements View.OnClickListener {

    final AboutUsActivity activity;

    AboutUsClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
