/*
 * Turns callbacks from the pairing fragments into changes on DeviceManagerActivity: status text,
 * showState transitions, opening URLs, and handing the chosen device to GamepadController before
 * closing. It reads and writes the activity's package-private labels and state directly, so it
 * depends on those views having been set in onCreate.
 */
package cn.elreza.ko.remote.activities;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.fragments.FragmentCallback;
import cn.elreza.ko.remote.R;

import java.net.InetSocketAddress;

final class FragmentListener implements FragmentCallback {
    final DeviceManagerActivity activity;

    private FragmentListener(DeviceManagerActivity activity) {
        this.activity = activity;
    }

    FragmentListener(DeviceManagerActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onDeviceCountChanged(int count) {
        // A positive count shows the found text plus a coloured count, a negative count means a
        // scan is still running, and 0 switches to the no-devices page.
        if (count > 0) {
            StringBuffer searchResult = new StringBuffer();
            String start = activity.getResources().getString(R.string.scan_devices_found);
            String end = activity.getResources().getString(R.string.scan_devices_count, count);
            searchResult.append(start).append(end);
            SpannableStringBuilder styledResults = new SpannableStringBuilder(searchResult.toString());
            // The coloured span starts right after the found prefix and covers as many characters
            // as count has digits, on the assumption that the count text begins with the number.
            // For example, 7 colours 1 character, 42 colours 2 and 150 colours 3.
            int deviceCountStart = start.length();
            int deviceCountEnd = deviceCountStart + 1;
            if (count >= 100) {
                deviceCountEnd += 2;
            } else if (count >= 10) {
                deviceCountEnd += 1;
            }
            int deviceCountColor = activity.getResources().getColor(R.color.font_color_orange_red);
            // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            styledResults.setSpan(new ForegroundColorSpan(deviceCountColor), deviceCountStart, deviceCountEnd, 34);
            activity.statusText.setText(styledResults);
        } else if (count < 0) {
            activity.statusText.setText(R.string.scan_devcies);
        } else if (count == 0) {
            activity.statusText.setText(R.string.not_found_device);
            activity.showState(3, null);
        }
    }

    @Override
    public final void onRetry() {
        if (NetworkMonitor.getInstance().isWifiConnected()) {
            activity.showState(1, null);
        } else {
            activity.showState(4, null);
        }
    }

    @Override
    public final void onScanStarted() {
        if (activity.statusText != null) {
            activity.statusText.setText(R.string.ko_connect_fail);
        }
    }

    @Override
    public final void onDeviceSelected(ServiceEndpoint vo) {
        if (activity.statusText != null) {
            activity.statusText.setText(R.string.connected_device);
        }
        activity.showState(2, vo);
    }

    @Override
    public final void onCancel() {
        activity.exitActivity();
    }

    @Override
    public final void onOpenUrl(String url) {
        activity.openUrl(url);
    }

    @Override
    public final void onConnect(ServiceEndpoint endpoint) {
        if (endpoint != null) {
            GamepadConnection connection = new GamepadConnection();
            connection.name = endpoint.name;
            // The gamepad connection uses the endpoint's host with the fixed port 31121; a null
            // endpoint skips this step and only closes the screen.
            connection.address = new InetSocketAddress(endpoint.getHost(), 31121);
            GamepadController.getInstance().setSelectedConnection(connection);
        }
        activity.exitActivity();
    }

    @Override
    public final void onBack() {
        // Opens whichever network settings screen getSettingsIntent resolves.
        activity.startActivity(DeviceManagerActivity.getSettingsIntent(activity));
    }

    @Override
    public final void onDeviceReady(ServiceEndpoint device) {
        // Rebuilds the endpoint on the ADB port 5555 and returns to the scan state with it set as
        // the selected device; without Wi-Fi, the no-network page is shown instead. If state 1 is
        // already showing, showState drops the call and the selection is not applied.
        if (NetworkMonitor.getInstance().isWifiConnected()) {
            ServiceEndpoint endpoint = new ServiceEndpoint();
            endpoint.name = device.name;
            endpoint.address = new InetSocketAddress(device.getHost(), 5555);
            activity.showState(1, endpoint);
            return;
        }
        activity.showState(4, null);
    }

    @Override
    public final void onConnecting() {
        if (activity.statusText != null) {
            activity.statusText.setText(R.string.connecting);
        }
    }
}
