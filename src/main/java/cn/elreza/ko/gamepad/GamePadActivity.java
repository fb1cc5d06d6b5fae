/*
 * Runs the main gamepad screen. onCreate keeps the screen on, sends a stats ping on a background
 * thread and starts an update check. It then takes a box name and address from the launching
 * intent or from stored preferences, and either connects or opens the device manager. A text and
 * an icon show the connection state, and the icon blinks red while disconnected. Each resume
 * rereads the vibration, sound and gamepad-type preferences that MenuActivity writes, rebuilds the
 * input fragment and schedules a reconnect one second later. Listeners registered in onCreate are
 * removed again in onDestroy.
 */
package cn.elreza.ko.gamepad;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.gamepad.app.GamePadBaseFragment;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.update.UpdateApi;
import cn.elreza.ko.gamepad.update.UpdateInfo;
import cn.elreza.ko.gamepad.util.DeviceInfo;
import cn.elreza.ko.gamepad.util.HttpPinger;
import cn.elreza.ko.gamepad.util.PreferenceStore;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.remote.activities.DeviceManagerActivity;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.net.InetSocketAddress;

public class GamePadActivity extends BaseActivity {

    static final Logger logger = Logger.getLogger(GamePadActivity.class);

    // views
    private TextView statusText;
    ImageView statusIcon;

    // vars
    Vibrator vibrator;
    /**
     * Mirrors the flag last passed to showConnectionState. It is set to that flag even when an
     * empty name forces the disconnected display.
     */
    boolean connected = false;
    /**
     * In switchFragment, true builds a RemoteControlFragment and false builds a
     * VirtualHandleFragment. It is loaded from the gamepad_type preference, which defaults to
     * true.
     */
    boolean remoteControlMode = false;
    /**
     * Stays -1 until setRequestedMode is called.
     */
    int requestedMode = -1;
    /**
     * Type last passed to switchFragment, which every resume reuses. The starting value of 1 means
     * the first resume builds a type-1 layout.
     */
    int currentFragmentType = 1;

    /**
     * Time of the previous back press. onBackPressed compares against it to require two presses
     * within 2000 ms.
     */
    private long lastBackPressTime;
    private CachedRequest<UpdateInfo> updateChecker;
    private GamePadInputListener fragmentListener;
    /**
     * Each callback is created once with this activity. onCreate passes connectionListener to the
     * update request, adds deviceListener to the network monitor and sets serviceCallback on the
     * controller.
     */
    private UpdateCheckCallback connectionListener = new UpdateCheckCallback(this);
    private AutoConnectCallback deviceListener = new AutoConnectCallback(this);
    private GamePadNetListener serviceCallback = new GamePadNetListener(this);

    // sound
    SoundPool soundPool;
    /**
     * Stays -1 until onCreate loads the key-down sample into soundPool.
     */
    int soundId = -1;
    /**
     * onResume overwrites both defaults from the setting preferences. When a preference is unset,
     * vibration reads as false and sound as true.
     */
    boolean vibrationEnabled = false;
    boolean soundEnabled = true;
    /**
     * Set through setServiceType. openMenu passes it to MenuActivity as service_type, and
     * switchFragment uses it as the remote-control fragment's player index.
     */
    private int serviceType = 1;

    /**
     * Stores the pair under the temp group. reconnectToKobox and a later onCreate read it back
     * when the launching intent carries no box.
     */
    final void saveLastKobox(String name, String address) {
        PreferenceStore.putString(this, "temp", "last_kobox_name", name); //save to storage
        PreferenceStore.putString(this, "temp", "last_kobox_ip", address); //save to storage
    }

    private String readLastKoboxName() {
        String name = PreferenceStore.getString(this, "temp", "last_kobox_name");
        return name;
    }

    private String readLastKoboxIp() {
        String ip = PreferenceStore.getString(this, "temp", "last_kobox_ip");
        return ip;
    }

    /**
     * Connects only when both the stored name and the stored IP are non-empty; otherwise it does
     * nothing. The stored string is used only as the host, always with port 31121.
     */
    final void reconnectToKobox() {
        String name = readLastKoboxName();
        String ip = readLastKoboxIp();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(ip)) {
            GamepadConnection c = new GamepadConnection();
            c.name = name;
            c.address = new InetSocketAddress(ip, 31121);
            GamepadController.getInstance().connect(c);
        }
    }

    /**
     * An empty name counts as disconnected even when isConnected is true. For example, (null,
     * true) shows the red no-connection state while connected still becomes true.
     */
    final void showConnectionState(String connectionName, boolean isConnected) {
        connected = isConnected;
        if (TextUtils.isEmpty(connectionName) || !isConnected) {
            statusText.setText(R.string.no_connection);
            statusIcon.setImageResource(R.drawable.gamepad_ico_light_red);
            // Fades alpha from 0.3 to 0.9 over 500 ms. With 3 reverse repeats that makes four
            // passes, about 2000 ms of blinking, and the listener receives this activity.
            AlphaAnimation anim = new AlphaAnimation(0.3f, 0.9f);
            anim.setDuration(500);
            anim.setRepeatCount(3);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setAnimationListener(new GuideAnimationListener(this));
            statusIcon.startAnimation(anim);
        } else {
            // Stops a blink left from an earlier disconnected state before the icon turns green.
            statusIcon.clearAnimation();
            statusText.setText(connectionName);
            statusIcon.setImageResource(R.drawable.gamepad_ico_light_green);
        }
    }

    // maps a reported mode to the gamepad fragment type, 0 for unknown modes
    static int toFragmentType(int mode) {
        int type = 0;
        // Mode and type numbers differ. Modes 0, 1 and 5 give type 1, mode 3 gives 5 and mode 4
        // gives 3, while 7 or -1 hit the default and return 0.
        switch (mode) {
            case 0:
            case 1:
            case 5:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 5;
                break;
            case 4:
                type = 3;
                break;
            case 6:
                type = 4;
                break;
            default:
                break;
        }
        return type;
    }

    public final void setRequestedMode(int mode) {
        requestedMode = mode;
    }

    public final void setServiceType(int type) {
        serviceType = type;
    }

    /**
     * Records a menu event, then opens MenuActivity with serviceType. The menu shows its switch
     * buttons only when that value is 2.
     */
    protected final void openMenu() {
        StatsTracker.onEvent(getApplicationContext(), "menu");
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra("service_type", serviceType);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A first press only shows a toast. A second press less than 2000 ms later clears the
        // controller listener, disconnects and finishes. The timestamp updates on every press, so
        // presses at 0, 2500 and 3000 ms exit on the third.
        long now = System.currentTimeMillis();
        if(now - lastBackPressTime < 2000) {

            ToastUtils.cancel(); //cancel toast first, explicitly.
            GamepadController.getInstance().setListener(null);
            GamepadController.getInstance().disconnect();
            finish();
        } else {
            ToastUtils.show(this, R.string.repress_back_key_to_leave_app);
        }
        lastBackPressTime = now;
    }

    /**
     * Types 1 to 5 go to the virtual handle unchanged, and any other type, including 0 from
     * toFragmentType, falls back to a type-1 handle. In remote-control mode the type is ignored.
     * The input listener is created lazily once and shared by every fragment built here. The
     * commit allows state loss, so it does not fail when run after state has been saved.
     */
    final void switchFragment(int type) {
        if (fragmentListener == null) {
            fragmentListener = new GamePadInputListener(this);
        }
        GamePadBaseFragment fragment = null;
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (remoteControlMode) {
                    RemoteControlFragment f = RemoteControlFragment.newInstance();
                    f.setListener(fragmentListener);
                    f.setPlayerIndex(serviceType);
                    fragment = f;
                } else {
                    VirtualHandleFragment f = VirtualHandleFragment.newInstance(type);
                    f.setListener(fragmentListener);
                    fragment = f;
                }
                break;
            default:
                if (remoteControlMode) {
                    RemoteControlFragment f = RemoteControlFragment.newInstance();
                    f.setListener(fragmentListener);
                    f.setPlayerIndex(serviceType);
                    fragment = f;
                } else {
                    VirtualHandleFragment f = VirtualHandleFragment.newInstance(1);
                    f.setListener(fragmentListener);
                    fragment = f;
                }
                break;
        }

        // show the chosen fragment in the container
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        // Keeps the requested type rather than the fallback, so an unknown type stays stored and
        // again maps to type 1 on later resumes.
        currentFragmentType = type; //save current fragment type;
    }

    /**
     * Writes remoteControlMode to the same gamepad_type key that onCreate, onResume and
     * MenuActivity read.
     */
    private void saveGamepadType() {
        PreferenceStore.putBoolean(this, "gamepad_type", "gamepad_type", remoteControlMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Initialized before the availability checks below; onDestroy releases it.
        NetworkMonitor.getInstance().init(this);
        setContentView(R.layout.gamepads_activity);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        View menu = findViewById(R.id.gamepad_menu);

        statusText = (TextView) findViewById(R.id.gamepad_status_name);
        statusIcon = (ImageView) findViewById(R.id.gamepad_status_icon);

        menu.setOnClickListener(new GamePadClickListener(this));

        DeviceUtils.getScreenInfo(GamePadActivity.this);

        // Starts from the stored mode, so saving it here keeps the user's choice.
        remoteControlMode = PreferenceStore.getBoolean(this, "gamepad_type", "gamepad_type", true);
        saveGamepadType();
        // Starts in the red, blinking disconnected display.
        showConnectionState(null, false);

        Context c = getApplicationContext();
        String url = "http://stat.vendor.example/gen_pgv_stat.fcg?u=1001&u1=" + DeviceInfo.getDeviceId(c) + "&u2=7&u3=" + DeviceInfo.getVersionCode(c) + "&u4=" + DeviceInfo.getDeviceModel();
        // Runs the stats request on its own thread so the network call stays off the UI thread.
        // Its outcome is not used here.
        new Thread(new HttpPinger(url)).start();

        // The handle is kept so onDestroy can cancel the request.
        updateChecker = UpdateApi.request(getApplicationContext(), "http://api.vendor.example/tv/game_upgrade.fcg", UpdateInfo.class, connectionListener);
        Bundle extras = getIntent().getExtras();

        String deviceName = null;
        String deviceAddress = null;

        // Intent extras take priority. If either the name or the IP is missing, both are replaced
        // by the stored values, so a partial pair is never saved.
        if (extras != null) {
            deviceName = extras.getString("connectTvBoxName");

            deviceAddress = extras.getString("connectTvBoxIp");
        }

        if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceAddress)) {
            saveLastKobox(deviceName, deviceAddress);
        } else {
            deviceName = readLastKoboxName();
            deviceAddress = readLastKoboxIp();
        }

        // Without a network only a toast appears, and neither a connection nor the device manager
        // starts. With a network, a complete pair leads to reconnectToKobox, which rereads the
        // pair from preferences. Otherwise the device manager opens so a box can be chosen.
        if (NetworkMonitor.getInstance().isNetworkAvailable()) {
            if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceAddress)
                    || !NetworkMonitor.getInstance().isNetworkAvailable()) {
                reconnectToKobox();
            } else {
                Intent intent = new Intent();
                intent.setClass(this, DeviceManagerActivity.class);
                startActivity(intent);
            }
        } else {
            ToastUtils.show(this, R.string.ko_network_not_available);
        }

        GamepadController.getInstance().setListener(serviceCallback);
        NetworkMonitor.getInstance().addListener(deviceListener);
        // Allows up to 5 simultaneous streams on the music stream. soundId holds the id of the
        // loaded key-down sample.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(this, R.raw.sound_key_down, 1);
    }

    @Override
    protected void onDestroy() {
        // Undoes the onCreate registrations, cancels a pending update request and releases
        // soundPool, which must not be used afterwards.
        GamepadController.getInstance().setListener(null);
        NetworkMonitor.getInstance().removeListener(deviceListener);
        NetworkMonitor.getInstance().release(getApplicationContext());

        if (updateChecker != null) {
            updateChecker.cancel(getApplicationContext());
        }
        soundPool.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the mode so MenuActivity, opened on top of this screen, reads the current
        // value.
        saveGamepadType();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads settings that MenuActivity may have changed while it was in front. It then
        // rebuilds the fragment so a new gamepad type takes effect.
        vibrationEnabled = PreferenceStore.getBoolean(this, "setting", "vibration", false);
        soundEnabled = PreferenceStore.getBoolean(this, "setting", "sound", true);
        remoteControlMode = PreferenceStore.getBoolean(this, "gamepad_type", "gamepad_type", true);
        switchFragment(currentFragmentType);

        //postpone reconnecting to last KOBOX.
        statusText.postDelayed(new ReconnectRunnable(this), 1000);
    }
}
