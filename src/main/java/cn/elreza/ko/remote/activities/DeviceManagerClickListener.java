/*
 * Handles clicks on the device manager screen. Only the cancel button is acted on: it closes the
 * screen through exitActivity, so the scanner is released. Clicks on other view ids are ignored.
 */
package cn.elreza.ko.remote.activities;

import android.view.View;

import cn.elreza.ko.remote.R;

final class DeviceManagerClickListener implements View.OnClickListener {
    final DeviceManagerActivity activity;

    private DeviceManagerClickListener(DeviceManagerActivity activity) {
        this.activity = activity;
    }

    DeviceManagerClickListener(DeviceManagerActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                this.activity.exitActivity();
        }
    }
}
