package cn.elreza.ko;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import cn.elreza.ko.gamepad.GamePadActivity;
import cn.elreza.ko.gamepad.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** Shared steps of the Robolectric tests: wifi on, and running the main looper until something happens. */
public final class TestSupport {
    public static void connectWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the per-type entry and the active network are set, so code asking either way sees a
        // connected wifi.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** The text of the latest toast, which the app shows in its own ko_toast layout. */
    public static String latestToastText() {
        // Null when no toast has been shown; the text is read from the app's own layout, not the
        // standard toast view.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(cn.elreza.ko.gamepad.R.id.ko_toast_tv_content)).getText().toString();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Main-looper work runs only when idled here; the sleep gives the socket threads time
            // to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The pad opened for a box at 127.0.0.1 under that name, once its status shows the box. */
    public static GamePadActivity padConnectedTo(String name) throws InterruptedException {
        Intent intent = new Intent().putExtra("connectTvBoxName", name).putExtra("connectTvBoxIp", "127.0.0.1");
        GamePadActivity pad = Robolectric.buildActivity(GamePadActivity.class, intent).setup().get();
        TextView status = (TextView) pad.findViewById(R.id.gamepad_status_name);
        // Waits until the box name ends the status text, which shows the box has answered.
        idleUntil(() -> status.getText().toString().endsWith(name));
        return pad;
    }
}
