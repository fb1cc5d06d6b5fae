package cn.elreza.ko.remote.fragments;

import android.view.View;

/**
 * 扫描设备页面的点击事件
 */
final class ScanDevicesClickListener implements android.view.View.OnClickListener {

    final ScanDevicesFragment fragment;

    private ScanDevicesClickListener(ScanDevicesFragment scandevicesfragment) {
        fragment = scandevicesfragment;
    }

    /**
     * The byte argument is ignored; it only gives a second, package-visible constructor.
     */
    ScanDevicesClickListener(ScanDevicesFragment scandevicesfragment, byte byte0) {
        this(scandevicesfragment);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.ko_guide_connect:
                // More than six devices opens the full list; six or fewer only triggers a new
                // scan.
                if (fragment.devices.size() > 6) {
                    ScanDevicesFragment.showAllDevices(fragment);
                } else {
                    ScanDevicesFragment.refreshDevices(fragment);
                }
                break;

            // The six list_item_count ids all go the same way, through the radar layout.
            case R.id.list_item_count_874:
                ScanDevicesFragment.onDeviceViewClicked(fragment, fragment.radarLayout, view);
                break;

            case R.id.list_item_count_875:
                ScanDevicesFragment.onDeviceViewClicked(fragment, fragment.radarLayout, view);
                break;

            case R.id.list_item_count_876:
                ScanDevicesFragment.onDeviceViewClicked(fragment, fragment.radarLayout, view);
                break;

            case R.id.list_item_count_877:
                ScanDevicesFragment.onDeviceViewClicked(fragment, fragment.radarLayout, view);
                break;

            case R.id.list_item_count_878:
                ScanDevicesFragment.onDeviceViewClicked(fragment, fragment.radarLayout, view);
                break;

            case R.id.list_item_count_879:
                ScanDevicesFragment.onDeviceViewClicked(fragment, fragment.radarLayout, view);
                break;

            // With devices found, a failed connection opens the failure guide; with none, it opens
            // the general connection guide. Nothing happens with no listener.
            case R.id.ko_guide_connect_fail:
                if (fragment.getListener() != null) {
                    if (!fragment.devices.isEmpty()) {
                        fragment.getListener().openGuide("guide.example/connection_fail_guide");
                    } else {
                        fragment.getListener().openGuide("guide.example/connection_guide");
                    }
                }
                break;

            case R.id.ko_reconnect:
                ScanDevicesFragment.reconnect(fragment);
                break;

            case R.id.ko_refresh_device_connect:
                ScanDevicesFragment.refreshDevices(fragment);
                break;
        }
    }
}
