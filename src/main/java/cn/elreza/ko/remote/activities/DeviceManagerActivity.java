/*
 * Hosts the device-pairing screen. It watches Wi-Fi, swaps one of four fragments into the scan
 * container by a numeric state, and handles fragment callbacks through one shared
 * FragmentListener. State 1 scans for devices, 2 shows the connect step for a chosen device, 3
 * shows that no device was found, and 4 shows that there is no network. Inside this class, both
 * the back key and the cancel button leave through exitActivity, which releases the DeviceScanner.
 * The network listener registered in onCreate is removed in onDestroy.
 */
package cn.elreza.ko.remote.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.download.Cancelable;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.R;
import cn.elreza.ko.remote.fragments.KoBaseFragment;
import cn.elreza.ko.remote.fragments.NoDevicesFragment;
import cn.elreza.ko.remote.fragments.NoNetWorkFragment;
import cn.elreza.ko.remote.fragments.ScanDevicesFragment;
import cn.elreza.ko.remote.fragments.StartKoTvFragment;
import cn.elreza.ko.remote.scan.DeviceScanner;

public class DeviceManagerActivity extends FragmentActivity {
    private static final Logger log = Logger.getLogger(DeviceManagerActivity.class);

    /**
     * DeviceStateListener and FragmentListener write to these labels directly, so they must be
     * assigned in onCreate before any state change or network callback.
     */
    TextView statusText;
    TextView addressText;
    TextView hintText;
    private Cancelable networkListener;
    /**
     * Created on the first showState call and reused for every fragment after that.
     */
    private FragmentListener fragmentCallback;

    /**
     * 0 matches none of the handled states, so the first showState call with 1–4 always replaces
     * the fragment.
     */
    int currentState = 0;

    /**
     * 返回可用的网络设置界面Intent，找不到时退回到系统设置
     */
    static Intent getSettingsIntent(Context context) {
        boolean hasAppFinder = false;
        Intent appFinderIntent;
        // Chooses the settings screen by API level: general settings above 14, wireless settings
        // for 11–14, and the explicit WirelessSettings component for 10 and below.
        if (Build.VERSION.SDK_INT > 14) {
            appFinderIntent = new Intent("android.settings.SETTINGS");
        } else if (Build.VERSION.SDK_INT > 10) {
            appFinderIntent = new Intent("android.settings.WIRELESS_SETTINGS");
        } else {
            appFinderIntent = new Intent();
            appFinderIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
            appFinderIntent.setAction("android.intent.action.VIEW");
        }
        int length = context.getPackageManager().queryIntentActivities(appFinderIntent, 1).size();
        if (length > 0) {
            hasAppFinder = true;
        }
        // If no activity on the device resolves the chosen intent, fall back to the general
        // settings action so startActivity still has a target.
        if (!hasAppFinder) {
            appFinderIntent = new Intent("android.settings.SETTINGS");
        }
        return appFinderIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加并监听网络状态
        NetworkMonitor.getInstance().init(this);
        DeviceScanner.getInstance(this).initClient();
        setContentView(R.layout.activity_device_manager);
        statusText = (TextView) findViewById(R.id.status_text_view);
        addressText = (TextView) findViewById(R.id.address_text_whole);
        Button cancelButton = (Button) findViewById(R.id.btn_cancel);
        hintText = (TextView) findViewById(R.id.recommendCode);
        cancelButton.setOnClickListener(new DeviceManagerClickListener(this, (byte) 0));
        addressText.setText(getResources().getString(R.string.current_network_name, NetworkMonitor.getInstance().getNetworkName()));
        addressText.setVisibility(View.VISIBLE);
        // The first state depends only on Wi-Fi: when connected, scanning starts (state 1);
        // otherwise the no-network page is shown (state 4).
        if (NetworkMonitor.getInstance().isWifiConnected())
            showState(1, null);
        else {
            statusText.setText(R.string.no_wifi_network);
            showState(4, null);
        }
        // Registered after the first state is shown, so later network changes refresh the labels
        // and may switch the state.
        networkListener = new DeviceStateListener(this,(byte) 0);
        NetworkMonitor.getInstance().addListener(networkListener);
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so the monitor no longer calls into this finished activity.
        NetworkMonitor.getInstance().removeListener(networkListener);
        super.onDestroy();
    }

    /**
     * 判断下一步显示哪些界面
     *
     * @param state 状态
     * @param ipVo  选中的设备地址，可为null
     */
    final void showState(int state, ServiceEndpoint ipVo) {
        // A request for the state already shown is dropped, so a repeated network callback does
        // not restart a running scan; the ipVo passed with such a request is ignored too.
        if (currentState != state) {
            currentState = state;
            KoBaseFragment fragment = null;
            if (fragmentCallback == null)
                fragmentCallback = new FragmentListener(this,(byte) 0);
            switch (state) {
                case 1:
                    ScanDevicesFragment scanDevicesFragment = ScanDevicesFragment.newInstance("scanDevices");
                    fragment = scanDevicesFragment;
                    scanDevicesFragment.setListener(fragmentCallback);
                    scanDevicesFragment.setSelectedDevice(ipVo);
                    break;
                case 2:
                    // The connect step hides the hint; DeviceStateListener shows it again on the
                    // next network change.
                    statusText.setText(R.string.ko_connect_success);
                    hintText.setVisibility(View.INVISIBLE);
                    StartKoTvFragment startKoTvFragment = StartKoTvFragment.newInstance("connectDevice");
                    fragment = startKoTvFragment;
                    startKoTvFragment.setListener(fragmentCallback);
                    startKoTvFragment.setDevice(ipVo);
                    break;
                case 3:
                    NoDevicesFragment noDevicesFragment = NoDevicesFragment.newInstance("noDevice");
                    fragment = noDevicesFragment;
                    noDevicesFragment.setListener(fragmentCallback);
                    break;
                case 4:
                    NoNetWorkFragment noNetWorkFragment = NoNetWorkFragment.newInstance("noNetWork");
                    fragment = noNetWorkFragment;
                    noNetWorkFragment.setListener(fragmentCallback);
                    break;
            }
            // commitAllowingStateLoss lets the swap go through even when a callback arrives after
            // onSaveInstanceState, though the change is then not saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.scanContainer, fragment).commitAllowingStateLoss();
        }
    }

    public final void openUrl(String url) {
        Intent intent = new Intent();
        intent.setClass(this, KoWebBrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Shared exit used by the cancel button, the back key and fragment callbacks; it releases the
     * DeviceScanner singleton before finishing.
     */
    protected final void exitActivity() {
        DeviceScanner.getInstance(this).release();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The scanner is released and the activity finished before the default back handling runs.
        exitActivity();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the tracker sees each visible period of this screen.
        StatsTracker.onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsTracker.onActivityResume(this);
    }
}
