package cn.elreza.ko.download;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.elreza.ko.R;
import cn.elreza.ko.util.NetworkUtils;

/**
 * Watches connectivity (system broadcasts plus a ping every 10 s) and calls cancel() on every
 * registered listener when the network type changes. Types follow NetworkUtils: 0 none,
 * 1 ethernet, 2 wifi, 3 2G, 4 3G, 5 4G, 6 PPPoE, and 7 for a failed ping.
 */
public final class NetworkMonitor {
    /**
     * context is null until init, so call init before the query methods.
     */
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    Context context;
    /** The last type reported, 0 once the ping has failed. */
    int pingState;

    private final List<Cancelable> listeners = new ArrayList<>();
    private NetworkReceiver receiver;
    private PingThread pingThread;
    private int lastType = -1;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // Holds the application context, because this process-wide singleton must not keep an
        // activity alive.
        this.context = context.getApplicationContext();
        lastType = getNetworkType();
        pingState = lastType;
        // Calling init again refreshes the type, but registers the receiver and starts the thread
        // only once until release.
        if (receiver == null) {
            receiver = new NetworkReceiver(this);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("cn.elreza.ping.baidu");
            // From API 33, RECEIVER_NOT_EXPORTED limits delivery to the system and this app.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(receiver, filter);
            }
            pingThread = new PingThread();
            pingThread.monitor = this;
            // As a daemon thread, it never keeps the process from ending.
            pingThread.setDaemon(true);
            pingThread.start();
        }
    }

    /**
     * The argument is ignored, and the receiver is unregistered from the context given to init.
     */
    public synchronized void release(Context context) {
        if (receiver != null) {
            this.context.unregisterReceiver(receiver);
            receiver = null;
            pingThread.requestStop();
            // interrupt wakes the thread if it is blocked in a sleep or a wait.
            pingThread.interrupt();
            pingThread = null;
        }
    }

    public void onNetworkTypeChanged(int type) {
        List<Cancelable> copy;
        synchronized (this) {
            // A failed ping (7) is stored as 0 in pingState, but 7 becomes lastType. So a change
            // from 7 back to 2, for example, notifies the listeners.
            pingState = type == 7 ? 0 : type;
            // A repeat of the same type changes pingState only and notifies no one.
            if (type == lastType) {
                return;
            }
            lastType = type;
            // Listeners are called on a copy outside the lock, so cancel() may add or remove
            // listeners.
            copy = new ArrayList<>(listeners);
        }
        for (Cancelable listener : copy) {
            listener.cancel();
        }
    }

    public synchronized void addListener(Cancelable listener) {
        // Null and duplicate listeners are ignored, so each listener gets cancel() at most once
        // per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Cancelable listener) {
        listeners.remove(listener);
    }

    public int getNetworkType() {
        return NetworkUtils.getNetworkType(context);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public boolean isWifiConnected() {
        return getNetworkType() == 2;
    }

    public String getNetworkName() {
        switch (getNetworkType()) {
            case 1:
                return context.getString(R.string.ko_network_default_ethernet_name);
            case 2:
                // getSSID may quote the name, so "\"Home\"" becomes Home. A hidden or unknown SSID
                // gets the default wifi name.
                WifiInfo info = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                String ssid = info == null ? null : info.getSSID();
                if (ssid != null) {
                    ssid = ssid.replace("\"", "");
                }
                return TextUtils.isEmpty(ssid) || WifiManager.UNKNOWN_SSID.contains(ssid)
                        ? context.getString(R.string.ko_network_default_wifi_name) : ssid;
            case 3:
                return context.getString(R.string.ko_network_default_2G_name);
            case 4:
                return context.getString(R.string.ko_network_default_3G_name);
            case 5:
                return context.getString(R.string.ko_network_default_4G_name);
            case 6:
                return context.getString(R.string.ko_network_default_pppoe);
            // Covers 0 (none), 7 (failed ping) and any other type.
            default:
                return "";
        }
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is none.
     */
    public String getIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface can be read
        }
        return "";
    }

    /**
     * 0 when the host resolves and answers within 3 s, 1 otherwise.
     */
    public static int ping(String host) {
        try {
            // The timeout is given in milliseconds, so 3000 is 3 s.
            return InetAddress.getByName(host).isReachable(3000) ? 0 : 1;
        } catch (Exception e) {
            // An unknown host or a refused check counts as unreachable.
            return 1;
        }
    }
}
