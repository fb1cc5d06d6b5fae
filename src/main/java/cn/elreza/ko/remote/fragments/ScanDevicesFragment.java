/*
 * Runs the scan-and-pick screen that finds devices with DeviceScanner, shows them on a radar and
 * starts the connection. startScan resets the views, shuffles the order of six item slots and
 * starts a scan whose results reach onDeviceFound. onDeviceFound merges results by host and fills
 * slots or refreshes the list adapter. Picking an item goes through animateDeviceSelected, whose
 * animation listener ends in connectDevice. The connecting flag makes onDeviceFound ignore
 * results, and context stays null until onActivityCreated, so results arriving earlier are
 * dropped.
 */
package cn.elreza.ko.remote.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.gamepad.analytics.AnalyticsKeys;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.R;
import cn.elreza.ko.remote.scan.DeviceScanner;
import cn.elreza.ko.remote.views.DeviceItemView;
import cn.elreza.ko.remote.views.ProgressArcDrawable;
import cn.elreza.ko.remote.views.RadarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ScanDevicesFragment extends KoBaseFragment {
    private static final Logger LOG = Logger.getLogger(ScanDevicesFragment.class);
    /**
     * Six radar slots, filled in onCreateView in fixed positions; randomOrder maps the n-th found
     * device to one of these indexes.
     */
    DeviceItemView[] deviceViews;
    /**
     * Found devices in arrival order, shared with the list adapter, which is why each change is
     * followed by notifyDataSetChanged.
     */
    List<ServiceEndpoint> devices;
    DeviceListAdapter deviceAdapter;
    LinearLayout loadingLayout;
    RelativeLayout radarLayout;
    LinearLayout deviceListContainer;
    RelativeLayout scanLayout;
    View pulseView;
    View hintView;
    View carView;
    ProgressArcDrawable radarDrawable;
    ImageView radarIcon;
    Button scanButton;
    TextView statusText;
    ListView deviceList;
    RadarView radarView;
    /**
     * Permutation of 0..5 built for each scan; device j goes to deviceViews[randomOrder[j]].
     */
    int[] randomOrder;
    /**
     * Device chosen for connection; when set through setSelectedDevice before attachment,
     * onActivityCreated skips scanning.
     */
    ServiceEndpoint selectedDevice;
    Context context;
    /**
     * True from selection until the next startScan or resetConnecting; while true, onDeviceFound
     * returns at once.
     */
    boolean connecting;
    private View rootView;

    public ScanDevicesFragment() {
        deviceViews = new DeviceItemView[6];
        devices = new ArrayList<ServiceEndpoint>();
        connecting = false;
    }

    /**
     * Switches to the loading state: hides the status, pulse and car views, stops the pulse,
     * resets the radar arc, then notifies the listener through onScanStarted.
     */
    final void showConnecting() {
        loadingLayout.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        radarIcon.setVisibility(View.INVISIBLE);
        pulseView.setVisibility(View.INVISIBLE);
        carView.setVisibility(View.INVISIBLE);
        pulseView.clearAnimation();
        radarDrawable.setProgress(0L);
        if (listener != null) {
            listener.onScanStarted();
        }
    }

    /**
     * Restarts a scan from a clean state. connecting is cleared before the scanner starts, so the
     * first results are not dropped. The devices and the adapter are cleared, so the next
     * showDeviceList builds a fresh adapter.
     */
    final void startScan() {
        scanLayout.setVisibility(View.VISIBLE);
        radarLayout.setVisibility(View.VISIBLE);
        radarView.setVisibility(View.VISIBLE);
        deviceListContainer.setVisibility(View.INVISIBLE);
        radarIcon.setVisibility(View.INVISIBLE);
        carView.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.INVISIBLE);
        pulseView.setVisibility(View.INVISIBLE);
        pulseView.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
        connecting = false;
        radarView.startScan();
        setRadarAngle(0);
        DeviceItemView[] myDeviceViews = deviceViews;
        for (DeviceItemView item : myDeviceViews) {
            item.setVisibility(View.GONE);
        }
        this.scanButton.setBackgroundResource(R.drawable.btn_device_scan_selector);
        this.scanButton.setClickable(true);
        // Random order in which found devices fill the item slots.
        int[] arr = {0, 1, 2, 3, 4, 5};
        int[] res = new int[arr.length];
        Random random = new Random();
        // Each step picks one of the length-i values still at the front of arr and moves the last
        // live value into the picked place. Example: if step 0 draws index 2, res[0] is 2 and arr
        // becomes {0,1,5,3,4,5}, so step 1 draws from {0,1,5,3,4}. The result is always a
        // permutation of 0..5.
        for (int i = 0, length = arr.length; i < length; ) {
            int randomIndex = random.nextInt(length - i);
            res[i] = arr[randomIndex];
            arr[randomIndex] = arr[length - 1 - i];
            i++;
        }
        this.randomOrder = res;
        this.devices.clear();
        // The old adapter is told the list is empty before it is dropped, so a visible list does
        // not keep stale rows.
        if (this.deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
            deviceAdapter = null;
        }
        if (listener != null) {
            // -1 marks a fresh scan; onDeviceFound never reports less than one, because it counts
            // only after adding.
            listener.onDeviceCountChanged(-1);
        }
        DeviceScanner.getInstance(context).startScan(new ScanProgressListener(this));
    }

    public static ScanDevicesFragment newInstance(String name) {
        ScanDevicesFragment fragment = new ScanDevicesFragment();
        Bundle args = new Bundle();
        args.putString("TAG", name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the device so retryConnect can reuse it, tells the listener a connection is
     * starting, and asks DeviceScanner to connect with a ScanEventListener bound to this fragment.
     * Only the first attempt (connect true) logs an analytics event, carrying the number of
     * devices found as a string.
     */
    void connectDevice(ServiceEndpoint device, boolean connect) {
        this.selectedDevice = device;
        if (listener != null) {
            listener.onConnecting();
        }
        DeviceScanner.getInstance(context).connectDevice(device, new ScanEventListener(this));
        if (connect) {
            Map<String, String> map = new HashMap<String, String>();
            map.put(AnalyticsKeys.KEY_PRIMARY, "" + devices.size());
            StatsTracker.onEventWithParams(context, AnalyticsKeys.KEY_SECONDARY, map);
        }
    }

    /**
     * Cancels the scan and flies the car view from the tapped item to its own place over two
     * seconds. The start offset turns the item's position inside parent into the car's
     * coordinates. With parent top 100, item top 40 and car top 300, fromY is -160, so the car
     * starts 160 pixels above its resting spot. The item's tag must hold the ServiceEndpoint.
     */
    void animateDeviceSelected(View parent, View item) {
        DeviceScanner.getInstance(context).cancelScan();
        float top = parent.getTop();
        float left = parent.getLeft();
        float itemLeft = item.getLeft();
        float fromY = top + item.getTop() - carView.getTop();
        float fromX = left + itemLeft - carView.getLeft();
        Animation animation = new TranslateAnimation(fromX, 0.0F, fromY, 0.0F);
        ServiceEndpoint device = (ServiceEndpoint) item.getTag();
        animation.setAnimationListener(new ScanAnimationListener(this, device));
        animation.setDuration(2000L);
        // The device named "B-303" gets its own car image; every other name, including null, gets
        // the default one.
        if ("B-303".equals(device.name)) {
            carView.setBackgroundResource(R.drawable.car_swivel_weapon_ready);
        } else {
            carView.setBackgroundResource(R.drawable.car_mirage_launched);
        }
        scanLayout.setVisibility(View.VISIBLE);
        radarView.setVisibility(View.INVISIBLE);
        radarView.clearAnimation();
        radarLayout.setVisibility(View.INVISIBLE);
        carView.startAnimation(animation);
        // The scan button is made unclickable and greyed and connecting is set, so no new results
        // or scan presses interfere while the animation runs.
        scanButton.setClickable(false);
        scanButton.clearAnimation();
        connecting = true;
        scanButton.setBackgroundResource(R.drawable.bg_btn_gary);
    }

    /**
     * Adds a result and updates the view. It is ignored before onActivityCreated sets context, and
     * while connecting. The loop stops at the first stored entry with the same host.
     */
    void onDeviceFound(ServiceEndpoint device) {
        if (context != null && !connecting) {
            int size = devices.size();
            int i = 0;
            ServiceEndpoint toRemove;
            while (true) {
                if (i >= size) {
                    toRemove = null;
                    break;
                }
                toRemove = devices.get(i);
                if (!toRemove.getHost().equals(device.getHost())) {
                    i++;
                    continue;
                }
                // Same host: keep the known entry when the port is close, else replace it.
                if (Math.abs(device.getPort() - toRemove.getPort()) <= 10) {
                    toRemove = device;
                }
                break;
            }
            // The new device is appended before the chosen entry is removed, so with no host match
            // the list simply grows by one.
            devices.add(device);
            if (toRemove != null) {
                devices.remove(toRemove);
            }
            if (listener != null) {
                listener.onDeviceCountChanged(devices.size());
            }
            // While the radar is showing, the first six devices fill slots in shuffled order. A
            // slot that is already visible keeps its device, so later shifts in the list do not
            // rebind it. Example: with randomOrder {3,0,5,1,2,4}, the first device goes to
            // deviceViews[3].
            if (deviceListContainer.getVisibility() != View.VISIBLE) {
                int count = devices.size();
                for (int j = 0; j < count && j < 6; j++) {
                    DeviceItemView item = deviceViews[randomOrder[j]];
                    if (item.getVisibility() != View.VISIBLE) {
                        item.bindDevice(devices.get(j));
                        item.setVisibility(View.VISIBLE);
                    }
                }
                // Only when the count reaches exactly seven, one more than the slots hold, does
                // the scan button become clickable and pulse between 30% and full opacity every
                // half second.
                if (devices.size() == 7) {
                    scanButton.setClickable(true);
                    scanButton.setBackgroundResource(R.drawable.btn_device_scan_ready);
                    AlphaAnimation animation = new AlphaAnimation(0.3F, 1.0F);
                    animation.setDuration(500L);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.REVERSE);
                    scanButton.startAnimation(animation);
                }
                return;
            }
            // With the list showing, the shared devices list already holds the change, so only the
            // adapter needs a refresh.
            if (deviceAdapter != null) {
                deviceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing until onCreateView has created the arc drawable.
     */
    void setRadarAngle(int angle) {
        if (this.radarDrawable != null) {
            radarDrawable.setProgress(angle);
        }
    }

    /**
     * The adapter and item click handler are built once per scan, because startScan nulls the
     * adapter; then the list replaces the radar layout.
     */
    void showDeviceList() {
        if (deviceAdapter == null) {
            deviceAdapter = new DeviceListAdapter(this, context, devices);
            deviceList.setOnItemClickListener(new DeviceItemClickListener(this));
            deviceList.setAdapter(deviceAdapter);
        }
        scanLayout.setVisibility(View.GONE);
        deviceListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the selection and cancels the running scan before startScan begins a new one.
     */
    void rescan() {
        selectedDevice = null;
        DeviceScanner.getInstance(context).cancelScan();
        startScan();
    }

    /**
     * Restores the connecting view for the remembered device and tries again with connect false,
     * so no second analytics event is logged. Does nothing if no device was selected.
     */
    void retryConnect() {
        if (selectedDevice != null) {
            loadingLayout.setVisibility(View.GONE);
            carView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.VISIBLE);
            radarIcon.setVisibility(View.VISIBLE);
            pulseView.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(selectedDevice.name)) {
                String status = getString(R.string.remote_status_connecting, new Object[]{selectedDevice.getHost()});
                statusText.setText(status);
            } else {
                statusText.setText(selectedDevice.name);
            }
            pulseView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse_rect));
            radarDrawable.setProgress(0L);
            connectDevice(selectedDevice, false);
        }
    }

    /**
     * Lets results through to onDeviceFound again without restarting the scan.
     */
    void resetConnecting() {
        connecting = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote_fragment_device_scan, null);
        this.rootView = view;
        // Slot indexes 0..5 here are the values randomOrder can hold, so moving a slot changes
        // which screen position the n-th device fills.
        this.deviceViews[0] = (DeviceItemView) view.findViewById(R.id.centerViewItem);
        this.deviceViews[1] = (DeviceItemView) view.findViewById(R.id.topLeftViewItem);
        this.deviceViews[2] = (DeviceItemView) view.findViewById(R.id.topRightViewItem);
        this.deviceViews[3] = (DeviceItemView) view.findViewById(R.id.bottomLeftViewItem);
        this.deviceViews[4] = (DeviceItemView) view.findViewById(R.id.bottomRightViewItem);
        this.deviceViews[5] = (DeviceItemView) view.findViewById(R.id.farBottomRightViewItem);
        this.deviceViews[0].setSize(2);
        this.deviceViews[1].setSize(2);
        this.deviceViews[2].setSize(2);
        this.deviceViews[3].setSize(2);
        this.deviceViews[4].setSize(2);
        this.deviceViews[5].setSize(2);
        deviceList = (ListView) view.findViewById(R.id.deviceListView);
        radarLayout = (RelativeLayout) view.findViewById(R.id.radarLayouts);
        deviceListContainer = (LinearLayout) view.findViewById(R.id.deviceListLayouts);
        scanLayout = (RelativeLayout) view.findViewById(R.id.radarScanLayout);
        pulseView = view.findViewById(R.id.pulse_rect);
        carView = view.findViewById(R.id.img_car);
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        scanButton = (Button) view.findViewById(R.id.devicebtn);
        statusText = (TextView) view.findViewById(R.id.radarStatusText);
        radarView = (RadarView) view.findViewById(R.id.radarSweep);
        hintView = view.findViewById(R.id.txt_radar_hint);
        loadingLayout = (LinearLayout) view.findViewById(R.id.layout_loading);
        Button connectButton = (Button) view.findViewById(R.id.btn_reconnect);
        Button retryButton = (Button) view.findViewById(R.id.btn_rescan);
        final ScanDevicesClickListener clicklistener = new ScanDevicesClickListener(this, (byte) 0);
        DeviceItemView[] deviceItemViews = this.deviceViews;
        for (DeviceItemView item : deviceItemViews) {
            item.setLayoutStyle(1);
            item.setOnClickListener(clicklistener);
        }
        scanButton.setOnClickListener(clicklistener);
        cancelButton.setOnClickListener(clicklistener);
        connectButton.setOnClickListener(clicklistener);
        retryButton.setOnClickListener(clicklistener);
        // The arc drawable is created here and drawn as the radar icon's background; setRadarAngle
        // and the progress resets rely on it.
        this.radarDrawable = new ProgressArcDrawable();
        radarIcon = (ImageView) view.findViewById(R.id.radarIcon);
        radarIcon.setBackgroundDrawable(radarDrawable);
        return view;
    }

    /**
     * Setting this before onActivityCreated makes the fragment open straight in the loading state
     * instead of scanning.
     */
    public final void setSelectedDevice(ServiceEndpoint device) {
        this.selectedDevice = device;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.context = getActivity();
        if (selectedDevice == null) {
            startScan();
        } else {
            if ("B-303".equals(this.selectedDevice.name)) {
                this.carView.setBackgroundResource(R.drawable.car_swivel_weapon_ready);
            } else {
                this.carView.setBackgroundResource(R.drawable.car_mirage_launched);
            }
            this.scanLayout.setVisibility(View.VISIBLE);
            this.radarView.setVisibility(View.INVISIBLE);
            this.radarView.clearAnimation();
            this.radarLayout.setVisibility(View.INVISIBLE);
            this.scanButton.setClickable(false);
            this.scanButton.clearAnimation();
            this.connecting = true;
            this.scanButton.setBackgroundResource(R.drawable.bg_btn_gary);
            showConnecting();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops any running scan when the fragment is destroyed.
        DeviceScanner.getInstance(context).cancelScan();
        super.onDestroy();
    }
}
