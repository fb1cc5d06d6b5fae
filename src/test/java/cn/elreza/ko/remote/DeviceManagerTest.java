package cn.elreza.ko.remote;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.elreza.ko.TestSupport;
import cn.elreza.ko.message.DiscoveryClient;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.gamepad.GamePadActivity;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.remote.activities.DeviceManagerActivity;
import cn.elreza.ko.remote.fragments.NoDevicesFragment;
import cn.elreza.ko.remote.fragments.NoNetWorkFragment;
import cn.elreza.ko.remote.fragments.ScanDevicesFragment;
import cn.elreza.ko.remote.fragments.StartKoTvFragment;
import standin.TvBox;
import standin.TvHelper;

/** Finding a box: the device manager with its scan, pick and start-on-TV screens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    private ActivityController<DeviceManagerActivity> controller;

    @Before
    public void wifiOn() {
        TestSupport.connectWifi();
    }

    @After
    public void leave() throws InterruptedException {
        if (controller != null) {
            // Back leaves the manager and stops its discovery. The controller is null when the
            // test already left.
            controller.get().onBackPressed();
        }
        Thread.sleep(100); // the discovery workers close their sockets after their next select
    }

    private DeviceManagerActivity open() {
        controller = Robolectric.buildActivity(DeviceManagerActivity.class).setup();
        return controller.get();
    }

    private static Fragment state(DeviceManagerActivity activity) {
        // Idles first so pending fragment transactions are committed before the lookup.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.scanContainer);
    }

    private static String status(DeviceManagerActivity activity) {
        return ((TextView) activity.findViewById(R.id.status_text_view)).getText().toString();
    }

    /** Waits, in real time, for the boxes' answers while the scan's clock stands still. */
    private static View firstSlot(DeviceManagerActivity activity) throws InterruptedException {
        // Slots are searched in this order, and the first visible one is returned.
        int[] slots = {R.id.centerViewItem, R.id.topLeftViewItem, R.id.topRightViewItem, R.id.bottomLeftViewItem,
                R.id.bottomRightViewItem, R.id.farBottomRightViewItem};
        View[] found = new View[1];
        TestSupport.idleUntil(() -> {
            for (int slot : slots) {
                View view = activity.findViewById(slot);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void showsTheNetworkItScans() {
        DeviceManagerActivity activity = open();
        assertEquals("Network: Wi-Fi", ((TextView) activity.findViewById(R.id.address_text_whole)).getText().toString());
        assertTrue(state(activity) instanceof ScanDevicesFragment);
    }

    @Test
    public void withoutNetworkItShowsTheWayToTheSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        DeviceManagerActivity offline = open();
        assertTrue(state(offline) instanceof NoNetWorkFragment);
        offline.findViewById(R.id.btn_network_back).performClick();
        assertEquals("android.settings.SETTINGS", shadowOf(offline).getNextStartedActivity().getAction());
    }

    @Test
    public void aBoxWhoseTvAppAnswersIsHandedToTheGamepad() throws Exception {
        TvBox box = new TvBox();
        new Thread(box).start();
        try {
            DeviceManagerActivity activity = open();
            View slot = firstSlot(activity);
            // Four seconds of looper time let the scan end and report its count.
            shadowOf(getMainLooper()).idleFor(4, TimeUnit.SECONDS);
            assertEquals("Found 1 boxes", status(activity));
            slot.performClick();
            // The pick connects, then the manager hands the box to the gamepad and finishes.
            shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            assertThePadConnectsToTheTvAppOf(TvBox.NAME);
        } finally {
            box.close();
        }
    }

    /** The device manager has left, and the pad it hands the box to connects to the box's TV app. */
    private void assertThePadConnectsToTheTvAppOf(String name) throws InterruptedException {
        assertTrue(controller.get().isFinishing());
        // The gamepad's selected connection is the box's loopback address and port.
        assertEquals(new InetSocketAddress("127.0.0.1", TvBox.PORT), GamepadController.getInstance().getSelectedConnection().address);
        GamePadActivity pad = Robolectric.buildActivity(GamePadActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        TextView padStatus = (TextView) pad.findViewById(cn.elreza.ko.gamepad.R.id.gamepad_status_name);
        TestSupport.idleUntil(() -> padStatus.getText().toString().equals("P1 / " + name));
        // The manager has already finished, so tearDown must not press back on it.
        controller = null;
    }

    @Test
    public void aBoxThatMustStartItsTvAppShowsEachStageThenThePadConnectsToIt() throws Exception {
        TvHelper helper = new TvHelper();
        new Thread(helper).start();
        try {
            DeviceManagerActivity activity = open();
            firstSlot(activity).performClick();
            shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            TestSupport.idleUntil(() -> state(activity) instanceof StartKoTvFragment);
            List<String> titles = new ArrayList<>();
            ((TextView) activity.findViewById(R.id.txt_title)).addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                public void afterTextChanged(Editable s) {
                    titles.add(s.toString());
                }
            });
            TestSupport.idleUntil(() -> {
                shadowOf(getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS); // keep-alives go on meanwhile
                return activity.isFinishing();
            });
            titles.removeIf(title -> title.startsWith("Downloading")); // may come before the watcher is set
            assertEquals(Arrays.asList("Downloaded to TV box", "Installing on TV box…", "Install on TV box",
                    "Starting on TV box…", "Started on TV box"), titles);
            assertThePadConnectsToTheTvAppOf(TvHelper.NAME);
        } finally {
            helper.close();
        }
    }

    @Test
    public void aBoxThatDoesNotAnswerTheConnectShowsReconnectAndRescan() throws Exception {
        // Holds the helper port and answers the search but never the connect.
        try (DatagramSocket silent = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), TvHelper.PORT))) {
            // A receive fails after five seconds instead of hanging the test.
            silent.setSoTimeout(5000);
            DeviceManagerActivity activity = open();
            DatagramPacket search = new DatagramPacket(new byte[8192], 8192);
            silent.receive(search);
            byte[] found = {0x08, 0x02, 0x1a, 0x05, 0x0a, 0x03, 'b', 'o', 'x'};
            // The reply goes back to the address the search came from; the same bytes answer again
            // after the rescan.
            silent.send(new DatagramPacket(found, found.length, search.getSocketAddress()));
            firstSlot(activity).performClick();
            // Twelve seconds of looper time let the connect attempt give up.
            shadowOf(getMainLooper()).idleFor(12, TimeUnit.SECONDS);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_loading).getVisibility());
            assertEquals("Could not connect", status(activity));

            View rescan = activity.findViewById(R.id.btn_rescan);
            Rect screen = new Rect();
            activity.getWindow().getDecorView().getGlobalVisibleRect(screen);
            for (View button : new View[] {activity.findViewById(R.id.btn_reconnect), rescan}) {
                Rect bounds = new Rect();
                // Each button must be shown whole: visible height equal to laid-out height,
                // nonzero, and inside the window.
                assertTrue("shown whole", button.getGlobalVisibleRect(bounds) && bounds.height() == button.getHeight()
                        && button.getHeight() > 0 && screen.contains(bounds));
            }
            rescan.performClick();
            // Rescan hides the loading layout and searches again.
            assertEquals(View.GONE, activity.findViewById(R.id.layout_loading).getVisibility());
            // Other packets may be queued on this socket; reads go on until one whose second byte
            // is 0x01.
            do {
                silent.receive(search);
            } while (search.getData()[1] != 0x01);
            silent.send(new DatagramPacket(found, found.length, search.getSocketAddress()));
            firstSlot(activity);
        }
    }

    @Test
    public void aBoxThatStopsAnsweringTheKeepAliveIsDropped() throws Exception {
        try (DatagramSocket peer = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), TvHelper.PORT))) {
            peer.setSoTimeout(5000);
            DeviceManagerActivity activity = open();
            // Connects straight to the socket, without a scan.
            DiscoveryClient client = DiscoveryClient.getInstance(activity);
            ServiceEndpoint box = new ServiceEndpoint();
            box.address = peer.getLocalSocketAddress();
            client.connect(box);
            DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
            do {
                peer.receive(packet);
            } while (packet.getData()[1] != (byte) 0x81); // skips the searches: 65537 is the varint 81 80 04
            byte[] connected = {0x08, (byte) 0x81, 0x20, 0x2a, 0x00};
            peer.send(new DatagramPacket(connected, connected.length, packet.getSocketAddress()));
            TestSupport.idleUntil(client::isConnected);
            Thread.sleep(9100); // the keep-alive times the box's silence on the wall clock
            // The idle runs the main-thread work that marks the box dropped.
            shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            assertFalse(client.isConnected());
        }
    }

    @Test
    public void noBoxFoundShowsTheNoDevicesState() {
        DeviceManagerActivity activity = open();
        // With no box answering, four seconds of looper time end the scan empty.
        shadowOf(getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(state(activity) instanceof NoDevicesFragment);
        activity.findViewById(R.id.btn_retry).performClick();
        assertTrue(state(activity) instanceof ScanDevicesFragment);
    }

    @Test
    public void cancelStopsTheScanAndLeaves() {
        DeviceManagerActivity activity = open();
        activity.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
        // Cancel already finished the manager, so tearDown must not press back on it.
        controller = null;
    }
}
