/*
 * Handles a tap on a row of the fragment's device list by playing the selection animation from the
 * list container and then hiding that container.
 */
package cn.elreza.ko.remote.fragments;

import android.view.View;
import android.widget.AdapterView;

final class DeviceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ScanDevicesFragment fragment;

    DeviceItemClickListener(ScanDevicesFragment scandevicesfragment) {
        fragment = scandevicesfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        fragment.animateDeviceSelected(fragment.deviceListContainer, view);
        // INVISIBLE rather than GONE, so the container still keeps its layout space.
        fragment.deviceListContainer.setVisibility(View.INVISIBLE);
    }
}
