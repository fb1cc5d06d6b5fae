/*
 * Turns the scanner's callbacks into changes on the scan-devices fragment. A found host ends the
 * connecting state and is handed to the fragment's listener as the selected device, and the pulse
 * animation is then stopped and hidden. A cancelled scan resets the radar angle, and a finished
 * scan shows the connecting state.
 */
package cn.elreza.ko.remote.fragments;

import android.view.View;

import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.scan.DeviceScanner;
import cn.elreza.ko.remote.scan.ScanCallback;

final class ScanEventListener implements ScanCallback {
    final ScanDevicesFragment fragment;

    ScanEventListener(ScanDevicesFragment scandevicesfragment) {
        fragment = scandevicesfragment;
    }

    @Override
    public final void onDeviceConnected(ServiceEndpoint serviceendpoint) {
    }

    @Override
    public final void onHostFound(ServiceEndpoint serviceendpoint) {
        // The connecting state is reset before the listener is told of the selection, and this
        // runs even for a null endpoint.
        fragment.resetConnecting();
        fragment.setRadarAngle(100);
        if (serviceendpoint != null && fragment.getListener() != null) {
            fragment.getListener().onDeviceSelected(serviceendpoint);
        }
        // The animation is cleared before the pulse view is hidden, so it does not keep running on
        // an invisible view.
        fragment.pulseView.clearAnimation();
        fragment.pulseView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onScanCancelled() {
        fragment.setRadarAngle(50);
    }

    @Override
    public final void onScanDone() {
        fragment.showConnecting();
    }

    @Override
    public final void onScanProgress(int i, int j) {
        // Both progress arguments are ignored, and the scanner singleton is asked for its
        // connected device instead. The listener therefore receives onDeviceSelected on every
        // progress callback while a device is connected.
        DeviceScanner devicescanner = DeviceScanner.getInstance(fragment.context);
        ServiceEndpoint serviceendpoint = devicescanner.getConnectedDevice();
        if (serviceendpoint != null && fragment.getListener() != null)
            fragment.getListener().onDeviceSelected(serviceendpoint);
    }
}
