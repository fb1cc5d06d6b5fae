package cn.elreza.ko.remote.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.elreza.ko.message.DeviceListener;
import cn.elreza.ko.message.DiscoveryClient;
import cn.elreza.ko.message.ResponseStatus;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.util.AppInfo;

/**
 * Finds boxes with the discovery client and connects to one. A scan searches for three seconds,
 * reporting its progress; connecting to a box whose TV app already answers (port 31121) needs no
 * link of its own, any other box is connected and then reports the stages of starting the TV app.
 * That box's keep-alive answers are not passed on, so the stages screen stays until the launch.
 */
public final class DeviceScanner implements DeviceListener {
    private static final int KO_TV_PORT = 31121;
    private static DeviceScanner instance;
    private final Context context;
    private final DiscoveryClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StatusListener statusListener;
    private ScanCallback connectCallback;
    private ScanCallback callback;
    private ServiceEndpoint device;
    private int progress;

    /**
     * Adds 5 every 150 ms, so 20 ticks, three seconds in all, reach 100 and end the search.
     */
    private final Runnable scanTick = new Runnable() {
        @Override
        public void run() {
            progress += 5;
            if (progress >= 100) {
                DiscoveryClient.cancelSearch();
            } else {
                handler.postDelayed(this, 150);
            }
            if (statusListener != null) {
                // Reported after the cancel and capped, so the last call is exactly 100.
                statusListener.onProgress(Math.min(progress, 100));
            }
        }
    };

    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            ScanCallback failed = connectCallback;
            // Cleared before disconnecting, so a late onDeviceConnected cannot report success as
            // well.
            connectCallback = null;
            client.disconnect();
            if (failed != null) {
                failed.onScanDone();
            }
        }
    };

    private DeviceScanner(Context context) {
        // The application context, because the singleton outlives any Activity that passes its
        // own.
        this.context = context.getApplicationContext();
        client = DiscoveryClient.getInstance(this.context);
    }

    /**
     * The first caller's context is kept; contexts passed later are ignored.
     */
    public static synchronized DeviceScanner getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceScanner(context);
        }
        return instance;
    }

    public void initClient() {
        client.setListener(this);
        // The search key is the app's version name, empty if the package info is missing.
        client.setSearchKey(AppInfo.getVersionName(context));
        client.start();
    }

    public void startScan(StatusListener listener) {
        statusListener = listener;
        progress = 0;
        // Drops any earlier tick, so a restart does not run two timers at double pace.
        handler.removeCallbacks(scanTick);
        client.sendSearch(true);
        handler.postDelayed(scanTick, 150);
    }

    /** Follows the box that connectDevice connected: its progress and its link. */
    public void startScan(ScanCallback scanCallback) {
        callback = scanCallback;
    }

    public void cancelScan() {
        handler.removeCallbacks(scanTick);
        DiscoveryClient.cancelSearch();
    }

    public void connectDevice(ServiceEndpoint endpoint, ScanCallback scanCallback) {
        device = endpoint;
        // This box needs no link of its own, so no connect timeout is posted.
        if (endpoint.getPort() == KO_TV_PORT) {
            scanCallback.onHostFound(endpoint);
            return;
        }
        connectCallback = scanCallback;
        client.connect(endpoint);
        // Nine seconds to connect; past that, connectTimeout disconnects and reports onScanDone.
        handler.postDelayed(connectTimeout, 9000);
    }

    public ServiceEndpoint getConnectedDevice() {
        return device;
    }

    public void cancelConnect() {
        handler.removeCallbacks(connectTimeout);
        connectCallback = null;
        callback = null;
        client.disconnect();
    }

    public void release() {
        cancelScan();
        cancelConnect();
        // Stops the shared client; initClient has to start it again before the next scan.
        client.stop();
    }

    @Override
    public void onDeviceConnected(ServiceEndpoint endpoint) {
        // Recorded even when nobody is waiting, so getConnectedDevice follows the latest link.
        device = endpoint;
        if (connectCallback != null) {
            // Only a pending connect is answered, once, and its timeout is cancelled first.
            handler.removeCallbacks(connectTimeout);
            ScanCallback connected = connectCallback;
            connectCallback = null;
            connected.onHostFound(endpoint);
        }
    }

    @Override
    public void onDeviceDisconnected(ServiceEndpoint endpoint) {
    }

    @Override
    public void onDeviceFound(ServiceEndpoint endpoint) {
        if (statusListener != null) {
            statusListener.onDeviceFound(endpoint);
        }
    }

    @Override
    public void onProgress(ResponseStatus status) {
        // Nothing is forwarded until startScan(ScanCallback) has set callback.
        if (callback != null) {
            callback.onScanProgress(status.getSyncType(), status.getProgress());
        }
    }
}
