/*
 * Sends clicks on the scan screen to the owning fragment according to the clicked view's id. The
 * device button shows the full list when more devices have been found than the radar has slots,
 * and rescans otherwise. A tap on any radar slot animates the selection out of the radar layout.
 * The cancel, reconnect and rescan buttons open a guide, retry the connection or scan again.
 */
package cn.elreza.ko.remote.fragments;

import cn.elreza.ko.remote.R;
import android.view.View;

/**
 * 扫描设备页面的点击事件
 */
final class ScanDevicesClickListener implements android.view.View.OnClickListener {

    final ScanDevicesFragment fragment;

    /**
     * Kept private, so outside code builds the listener through the other constructor.
     */
    private ScanDevicesClickListener(ScanDevicesFragment scandevicesfragment) {
        fragment = scandevicesfragment;
    }

    /**
     * The byte argument is ignored and only tells this constructor apart from the private one.
     */
    ScanDevicesClickListener(ScanDevicesFragment scandevicesfragment, byte byte0) {
        this(scandevicesfragment);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.devicebtn:
                // The radar has six slot ids below. With seven or more devices the button opens
                // the list. With six or fewer it starts a new scan.
                if (fragment.devices.size() > 6) {
                    fragment.showDeviceList();
                } else {
                    fragment.rescan();
                }
                break;

            // All six slot cases behave the same way, with radarLayout as the container the
            // animation starts from.
            case R.id.centerViewItem:
                fragment.animateDeviceSelected(fragment.radarLayout, view);
                break;

            case R.id.topLeftViewItem:
                fragment.animateDeviceSelected(fragment.radarLayout, view);
                break;

            case R.id.topRightViewItem:
                fragment.animateDeviceSelected(fragment.radarLayout, view);
                break;

            case R.id.bottomLeftViewItem:
                fragment.animateDeviceSelected(fragment.radarLayout, view);
                break;

            case R.id.bottomRightViewItem:
                fragment.animateDeviceSelected(fragment.radarLayout, view);
                break;

            case R.id.farBottomRightViewItem:
                fragment.animateDeviceSelected(fragment.radarLayout, view);
                break;

            case R.id.btn_cancel:
                if (fragment.getListener() != null) {
                    // The guide depends on whether any device was found: a non-empty list opens
                    // the connection-failure guide, and an empty list opens the general connection
                    // guide. Nothing happens when no listener is attached.
                    if (!fragment.devices.isEmpty()) {
                        fragment.getListener().onOpenUrl("guide.example/connection_fail_guide");
                    } else {
                        fragment.getListener().onOpenUrl("guide.example/connection_guide");
                    }
                }
                break;

            case R.id.btn_reconnect:
                fragment.retryConnect();
                break;

            case R.id.btn_rescan:
                fragment.rescan();
                break;
        }
    }
}
