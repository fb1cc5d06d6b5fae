/*
 * When the skip button is clicked, opens the gamepad screen from the guide activity that owns the
 * adapter.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

final class GuideSkipListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;

    GuideSkipListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GuideActivity.openGamePad(adapter.activity);
    }
}
