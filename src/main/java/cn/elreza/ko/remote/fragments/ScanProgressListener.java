/*
 * Reacts to scan status for the scan-devices fragment. Each found device is passed on to the
 * fragment. When progress reaches 100, the listener gets the final device count, the radar is
 * hidden or stopped, and a scan-complete stats event is recorded.
 */
package cn.elreza.ko.remote.fragments;

import android.view.View;

import cn.elreza.ko.gamepad.stats.StatsKeys;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.scan.StatusListener;

import java.util.HashMap;
import java.util.Map;

final class ScanProgressListener implements StatusListener {

    final ScanDevicesFragment fragment;

    ScanProgressListener(ScanDevicesFragment scandevicesfragment) {
        fragment = scandevicesfragment;
    }


    @Override
    public final void onProgress(int i) {
         // Only the value 100 has an effect, and every other progress value is ignored.
         if (i == 100) {
            if (fragment.getListener() != null) {
                 fragment.getListener().onDeviceCountChanged(fragment.devices.size());
            }
            // With no devices the whole radar layout is removed from layout. Otherwise only the
            // sweep is stopped and hidden, and the layout holding the device slots stays visible.
            if (fragment.devices.isEmpty()) {
                fragment.radarLayout.setVisibility(View.GONE);
            } else {
                fragment.radarView.stopScan();
                fragment.radarView.setVisibility(View.INVISIBLE);
            }
            // The stats parameter must be a string, so the count is converted. Three devices are
            // sent as "3".
            Map hashmap = new HashMap();
            hashmap.put(StatsKeys.PARAM_DEVICE_COUNT, (new StringBuilder()).append(fragment.devices.size())
                    .toString());
            StatsTracker.onEventWithParams(fragment.context, StatsKeys.EVENT_SCAN_COMPLETE,
                    hashmap);
        } 
    }

    @Override
    public final void onDeviceFound(ServiceEndpoint serviceendpoint) {
        fragment.onDeviceFound(serviceendpoint);
    }
}
