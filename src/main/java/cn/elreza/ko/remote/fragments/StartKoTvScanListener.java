/*
 * Reflects the stages of getting the TV app running in the fragment's title, progress and button
 * state. Progress callbacks carry a stage code and a value within that stage. The text for each
 * stage and value is filled with the TV's display name. A connected device, or the launch reaching
 * 100, is passed to the listener's onConnect, and a finished scan enables the button again.
 */
package cn.elreza.ko.remote.fragments;

import cn.elreza.ko.remote.R;
import android.text.TextUtils;

import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.scan.ScanCallback;

/**
 * 启动 KO TV 过程中各种扫描状态的回调
 */
final class StartKoTvScanListener implements ScanCallback {

    final StartKoTvFragment fragment;
    /**
     * Fills the placeholder in every title string. It starts empty and is set once to the default
     * TV name on the first progress callback, and it is never changed after that.
     */
    private String statusText;

    StartKoTvScanListener(StartKoTvFragment startkotvfragment) {
        fragment = startkotvfragment;
        statusText = "";
    }

    /**
     * The endpoint that connected is passed on directly. The launch stage below passes
     * fragment.device instead.
     */
    @Override
    public final void onDeviceConnected(ServiceEndpoint serviceendpoint) {
        if (fragment.getListener() != null) {
            fragment.getListener().onConnect(serviceendpoint);
        }
    }

    @Override
    public final void onHostFound(ServiceEndpoint serviceendpoint) {
    }

    @Override
    public final void onScanCancelled() {
    }

    @Override
    public final void onScanDone() {
        // The button is enabled again when the scan finishes, whatever state the stages left it
        // in.
        fragment.setButtonEnabled(true);
        fragment.titleText.setText(R.string.ko_launch_ko_tv_on_tv);
    }

    @Override
    public final void onScanProgress(int i, int j) {
        if (TextUtils.isEmpty(statusText)) {
            statusText = fragment.getString(R.string.ko_device_tv_default_name);
        }
        // i 为阶段码，j 为该阶段的进度
        switch (i) {
            // This stage uses the download strings. A negative j means failure and enables the
            // button. Values from 0 to 99 show the downloading text and disable it. A value of
            // exactly 100 shows the finished text. A value above 100 changes nothing.
            case 8193:
                if (j < 0) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_download_fail, new Object[]{
                        statusText
                    }));
                    // The negative value is passed on to setProgress unchanged.
                    fragment.setProgress(j);
                    fragment.setButtonEnabled(true);
                    break;
                }
                if (j >= 0 && j < 100) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_downloading, new Object[]{
                        statusText
                    }));
                    fragment.setProgress(j);
                    fragment.setButtonEnabled(false);
                    break;
                }
                if (j == 100) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_downloaded, new Object[]{
                        statusText
                    }));
                    fragment.setProgress(j);
                    fragment.setButtonEnabled(false);
                }
                break;
            case 8194:
                // Only the values 0 and 100 update the install text. Values in between are
                // ignored, and the button stays disabled.
                if (j == 0) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_installing, new Object[]{
                        statusText
                    }));
                    fragment.setButtonEnabled(false);
                    break;
                }
                if (j == 100) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_install, new Object[]{
                        statusText
                    }));
                    fragment.setButtonEnabled(false);
                }
                break;
            case 8195:
                // At 0 only the launching text changes, and the button keeps its current state.
                if (j == 0) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_launching, new Object[]{
                        statusText
                    }));
                    break;
                }
                if (j == 100) {
                    fragment.titleText.setText(fragment.getString(R.string.tv_app_launched, new Object[]{
                        statusText
                    }));
                    // A value of 100 ends the flow: the button is enabled, the radar stops and the
                    // listener is told to connect to the fragment's device.
                    fragment.setButtonEnabled(true);
                    fragment.radarView.stopScan();
                    if (fragment.getListener() != null) {
                        fragment.getListener().onConnect(fragment.device);
                    }
                }
                break;
            // Other stage codes are ignored.
            default:
                break;
        }
    }
}
