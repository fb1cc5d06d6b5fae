package cn.elreza.ko.gamepad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.elreza.gamepad.net.ConnectionManager;
import cn.elreza.gamepad.net.EventReq;
import cn.elreza.ko.TestBox;
import cn.elreza.ko.TestSupport;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.util.DeviceInfo;
import cn.elreza.ko.gamepad.util.PreferenceStore;
import cn.elreza.ko.remote.activities.DeviceManagerActivity;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.PreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import standin.TvBox;

/** The app's screens as a user reaches them: splash, guide, the pad and its menu. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Before
    public void wifiOn() {
        TestSupport.connectWifi();
    }

    private static Intent withBox() {
        return new Intent().putExtra("connectTvBoxName", "box").putExtra("connectTvBoxIp", "127.0.0.1");
    }

    private static Class<?> nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one;
        // null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment padFragment(FragmentActivity activity) {
        // Idling first commits pending fragment transactions, so the fragment found is the current
        // one.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; x and y are in the view's own
        // frame.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theApplicationSetsUpToastsAndImagesBeforeAnyScreen() {
        assertEquals(R.layout.ko_toast, ToastUtils.layoutResId);
        assertEquals(R.id.ko_toast_tv_content, ToastUtils.textViewResId);
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void splashShowsTheVersionThenTheGuideOnlyOnAFirstLaunch() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, withBox()).setup().get();
        assertEquals("V" + AppInfo.getVersionName(splash), ((TextView) splash.findViewById(R.id.version)).getText().toString());
        // Back during the splash is ignored; the screen changes only after its three seconds.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(GuideActivity.class, nextScreen(splash));
        assertTrue(splash.isFinishing());

        // With the current version code stored as the last one, the next launch skips the guide
        // and opens the pad, carrying the box IP through.
        PreferenceUtils.putInt(splash, "last_version_code", AppInfo.getVersionCode(splash));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, withBox()).setup().get();
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent pad = shadowOf(again).getNextStartedActivity();
        assertEquals(GamePadActivity.class, classOf(pad));
        assertEquals("127.0.0.1", pad.getStringExtra("connectTvBoxIp"));
    }

    /** The art of each page the pager holds stands out from the page's own colour. */
    private static void assertArtShows(ViewPager pager) {
        // Only pages the pager has created are its children, so this is called again after moving
        // to the last page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            ImageView art = (ImageView) page.findViewById(R.id.view_ko_guide);
            // Reading a pixel needs the NATIVE graphics mode on the test, so bitmaps hold drawn
            // pixels.
            int pixel = ((BitmapDrawable) art.getDrawable()).getBitmap().getPixel(1, 1);
            assertFalse(pixel == ((ColorDrawable) page.getBackground()).getColor());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGuideHasThreePagesAndItsLastOpensThePad() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, withBox()).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertArtShows(pager);
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertArtShows(pager);
        RadioGroup indicators = (RadioGroup) guide.findViewById(R.id.guide_indicators);
        assertEquals(indicators.getChildAt(2).getId(), indicators.getCheckedRadioButtonId());
        int[] dots = new int[2];
        indicators.getLocationInWindow(dots);
        // Each page may hold a skip button; only the visible one is clicked, and its bottom must
        // not pass the dots' top edge.
        for (View view : guide.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == R.id.btn_ko_guide_skip && view.isShown()) {
                int[] button = new int[2];
                view.getLocationInWindow(button);
                assertTrue("Start above the page dots", button[1] + view.getHeight() <= dots[1]);
                view.performClick();
            }
        }
        assertEquals(GamePadActivity.class, nextScreen(guide));
        assertEquals(AppInfo.getVersionCode(guide), PreferenceUtils.getInt(guide, "last_version_code", 0));
    }

    @Test
    public void thePadShowsTheBoxAndSwitchesToTheHandleOfTheGameItStarts() throws Exception {
        TvBox box = new TvBox();
        new Thread(box).start();
        try {
            GamePadActivity pad = TestSupport.padConnectedTo("box");
            TestSupport.idleUntil(() -> padFragment(pad) instanceof RemoteControlFragment);

            // Starting game 1 must swap the remote for the handle and store false under
            // gamepad_type.
            GamepadController.getInstance().startGame(1);
            shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            TestSupport.idleUntil(() -> padFragment(pad) instanceof VirtualHandleFragment);
            assertFalse(PreferenceStore.getBoolean(pad, "gamepad_type", "gamepad_type", true));
        } finally {
            box.close();
        }
    }

    @Test
    public void gameModesPickTheirPad() {
        // Pairs of game mode and expected pad type: modes 0, 1 and 5 share type 1, and an unlisted
        // mode such as 9999 or -1 gives 0.
        int[][] modeToPad = {{0, 1}, {1, 1}, {5, 1}, {2, 2}, {3, 5}, {4, 3}, {6, 4}, {9999, 0}, {-1, 0}};
        for (int[] pair : modeToPad) {
            assertEquals("mode " + pair[0], pair[1], GamePadActivity.toFragmentType(pair[0]));
        }
    }

    /** Every button shows whole on the screen and the visible pad covers none of the face keys. */
    private static void assertControlsFit(View handle) {
        Rect screen = new Rect();
        handle.getRootView().getGlobalVisibleRect(screen);
        Rect pad = new Rect();
        // The d-pad and the joystick take turns; whichever is shown is checked against the face
        // keys.
        handle.findViewById(handle.findViewById(R.id.keyboard).isShown() ? R.id.keyboard : R.id.joystick).getGlobalVisibleRect(pad);
        View faceKeys = handle.findViewById(R.id.gamekeys);
        for (View view : handle.getTouchables()) {
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            // A visible width equal to the full width means the button is not clipped sideways.
            assertTrue("button whole on screen", bounds.width() == view.getWidth() && bounds.width() > 0 && screen.contains(bounds));
            // Only direct children of gamekeys count as face keys.
            assertFalse("pad off the face keys", view.getParent() == faceKeys && Rect.intersects(pad, bounds));
        }
    }

    @Test
    public void keysOfTheHandleFitTheScreenAndReachTheBoxAsEvents() throws Exception {
        try (TestBox box = new TestBox("Tekken", 4, 1)) {
            GamePadActivity pad = Robolectric.buildActivity(GamePadActivity.class, withBox()).setup().get();
            // The box reports emulator type 4, so the pad must reach mode 4 and show the handle
            // before keys are tested.
            TestSupport.idleUntil(() -> pad.requestedMode == 4 && padFragment(pad) instanceof VirtualHandleFragment);

            View handle = padFragment(pad).getView();
            assertControlsFit(handle);
            // Switching mode swaps the d-pad and the joystick, so both layouts are checked.
            handle.findViewById(R.id.switch_mode).performClick();
            shadowOf(getMainLooper()).idle();
            assertControlsFit(handle);
            View dpad = handle.findViewById(R.id.keyboard);
            // A press at the top centre of the d-pad is expected as 0x1, and its release as 0.
            touch(dpad, MotionEvent.ACTION_DOWN, dpad.getWidth() / 2f, 1);
            assertEquals(0x1, box.next(7).getEreq().getPaddata());
            touch(dpad, MotionEvent.ACTION_UP, dpad.getWidth() / 2f, 1);
            assertEquals(0x0, box.next(7).getEreq().getPaddata());

            View keyA = ((ViewGroup) handle.findViewById(R.id.gamekeys)).getChildAt(0);
            touch(keyA, MotionEvent.ACTION_DOWN, 1, 1);
            EventReq pressed = box.next(7).getEreq();
            assertEquals(0x1000, pressed.getPaddata());
            // The event carries the emulator type of the game the box reported.
            assertEquals(4, pressed.getEmuType());
            touch(keyA, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(0x0, box.next(7).getEreq().getPaddata());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesThePadAndTheBox() throws Exception {
        TvBox box = new TvBox();
        new Thread(box).start();
        try {
            GamePadActivity pad = TestSupport.padConnectedTo("box");
            // The first back only arms the exit; the second one right after must finish the pad
            // and drop the connection.
            pad.onBackPressed();
            assertFalse(pad.isFinishing());
            pad.onBackPressed();
            assertTrue(pad.isFinishing());
            TestSupport.idleUntil(() -> ConnectionManager.getInstance().getCurrentConnection() == null);
        } finally {
            box.close();
        }
    }

    @Test
    public void thePadReconnectsToItsBoxWhenWifiComesBack() throws Exception {
        GamePadActivity pad = Robolectric.buildActivity(GamePadActivity.class, withBox()).setup().get();
        // Started with nothing answering, the pad must not show the box after four seconds.
        shadowOf(getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        TextView status = (TextView) pad.findViewById(R.id.gamepad_status_name);
        assertFalse(status.getText().toString().contains("box"));
        TvBox box = new TvBox();
        new Thread(box).start();
        try {
            NetworkMonitor monitor = NetworkMonitor.getInstance();
            ConnectivityManager cm = (ConnectivityManager) pad.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Wifi goes off and on again, and the monitor is told of each change by hand, since no
            // broadcast reaches it here.
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
            monitor.onNetworkTypeChanged(monitor.getNetworkType()); // as its receiver does on each change
            TestSupport.connectWifi();
            monitor.onNetworkTypeChanged(monitor.getNetworkType());
            TestSupport.idleUntil(() -> status.getText().toString().equals("P1 / box"));
        } finally {
            box.close();
        }
    }

    @Test
    public void withNoBoxKnownThePadOpensTheDeviceManager() {
        // No box extras at all.
        GamePadActivity pad = Robolectric.buildActivity(GamePadActivity.class).setup().get();
        assertEquals(DeviceManagerActivity.class, nextScreen(pad));
        assertTrue("remote until the user picks the handle", padFragment(pad) instanceof RemoteControlFragment);
    }

    @Test
    public void theRemotesButtonsReachTheBoxAsKeys() throws Exception {
        try (TestBox box = new TestBox("box", 9999, 0)) {
            GamePadActivity pad = TestSupport.padConnectedTo("box");
            TestSupport.idleUntil(() -> padFragment(pad) instanceof RemoteControlFragment);
            View ok = padFragment(pad).getView().findViewById(R.id.button_C1);
            touch(ok, MotionEvent.ACTION_DOWN, 1, 1);
            EventReq pressed = box.next(7).getEreq();
            // 1 << 18 is 262144; the emulator type 9999 comes back as the box sent it.
            assertEquals(1 << 18, pressed.getPaddata());
            assertEquals(9999, pressed.getEmuType());
            touch(ok, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(0, box.next(7).getEreq().getPaddata());
        }
    }

    @Test
    public void eachPhoneIsKnownToTheBoxByItsOwnId() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f7a2b9c3d4e60");
        // The device id is the ANDROID_ID with 000A appended.
        assertEquals("5e1f7a2b9c3d4e60000A", DeviceInfo.getDeviceId(app));
    }

    @Test
    public void theMenuTogglesThePadAndSavesTheSwitches() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Two seconds of idling let the bottom panel show.
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bottom_panel).getVisibility());

        menu.findViewById(R.id.button_gamepad_toggle).performClick();
        // The toggle flips gamepad_type from its default true to false.
        assertFalse(PreferenceStore.getBoolean(menu, "gamepad_type", "gamepad_type", true));
        ((android.widget.CheckBox) menu.findViewById(R.id.checkbox_vibrate)).setChecked(true);
        ((android.widget.CheckBox) menu.findViewById(R.id.checkbox_sound)).setChecked(false);
        menu.findViewById(R.id.button_start).performClick();
        assertEquals(DeviceManagerActivity.class, nextScreen(menu));
        // A second menu is built and paused; after idling, the first one must be finishing.
        Robolectric.buildActivity(MenuActivity.class).setup().pause();
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(menu.isFinishing());
    }
}
