package cn.elreza.ko.gamepad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import cn.elreza.ko.TestSupport;
import cn.elreza.ko.gamepad.update.UpdateInfo;
import cn.elreza.ko.gamepad.update.UpdateReceiver;
import cn.elreza.ko.gamepad.util.PreferenceStore;
import cn.elreza.ko.util.CryptoUtils;
import standin.WebServer;

/** The update check, its screen, the download and the install, against the stand-in update server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Both sides must hold this key: the server gets it in setUp, and the app gets it from the
     * tests that need a readable answer.
     */
    private static final String KEY = "test-key-8";
    private WebServer web;

    @Before
    public void setUp() throws Exception {
        // The check needs an active network; with none it stops at "Network unavailable".
        TestSupport.connectWifi();
        web = new WebServer();
        web.setUpdateKey(KEY);
    }

    @After
    public void tearDown() {
        web.close();
        // Puts back a key that does not match the server's, so a test that sets none, like
        // withoutTheKeyTheCheckFailsAndNoScreenOpens, does not inherit KEY.
        CryptoUtils.setKey("XXXXXXX");
    }

    /**
     * Drains every started activity on each poll and keeps the last UpdateActivity, skipping any
     * other screen started on the way.
     */
    private static Intent updateScreenOpenedBy(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> {
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(UpdateActivity.class.getName())) {
                    next[0] = started;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static SettingActivity checkFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.update).performClick();
        return settings;
    }

    @Test
    public void theGamepadScreenOffersANewerVersion() throws Exception {
        CryptoUtils.setKey(KEY);
        GamePadActivity pad = Robolectric.buildActivity(GamePadActivity.class).setup().get();
        UpdateInfo info = (UpdateInfo) updateScreenOpenedBy(pad).getSerializableExtra("version_response");
        // With the server's default settings the offered version is 11.
        assertEquals(11, info.getLatestVercode());
        assertTrue(web.requests().contains("/tv/game_upgrade.fcg"));
    }

    @Test
    public void settingsTellUpToDateNoNetworkAndFailure() throws Exception {
        CryptoUtils.setKey(KEY);
        web.setUpdate(10, 1, 0);
        checkFromSettings();
        // The check answers off the main thread, so the toast is polled for rather than asserted
        // at once.
        TestSupport.idleUntil(() -> "You have the latest version".equals(TestSupport.latestToastText()));

        web.setUpdate(11, 1, 1);
        checkFromSettings();
        TestSupport.idleUntil(() -> "Could not check for updates".equals(TestSupport.latestToastText()));

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        checkFromSettings();
        // No polling here: with no active network the toast is already shown, before any request.
        assertEquals("Network unavailable", TestSupport.latestToastText());
    }

    @Test
    public void withoutTheKeyTheCheckFailsAndNoScreenOpens() throws Exception {
        // No key is set, so the app cannot read the server's answer.
        SettingActivity settings = checkFromSettings();
        TestSupport.idleUntil(() -> web.requests().contains("/tv/game_upgrade.fcg"));
        // The request being logged does not mean its answer has been handled. The sleep lets the
        // answer arrive, and the idle runs its callbacks, so a screen opened by mistake would show
        // up.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Per laterClosesTheScreenButAForcedUpdateHoldsBack, type 1 can be put off and type 3 cannot.
     */
    private static UpdateActivity updateScreen(int type) {
        UpdateInfo info = new com.google.gson.Gson().fromJson("{\"type\":" + type + ",\"latest_vercode\":11,\"latest_vername\":\"1.11\","
                + "\"latest_url\":\"http://api.vendor.example/apk/gamepad.apk\",\"message\":\"New pad\"}", UpdateInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("version_response", info);
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    @Test
    public void laterClosesTheScreenButAForcedUpdateHoldsBack() {
        UpdateActivity screen = updateScreen(1);
        assertEquals("New pad", ((TextView) screen.findViewById(R.id.update_fragment_tips_title)).getText().toString());
        assertEquals("KO Gamepad v1.11", ((TextView) screen.findViewById(R.id.update_fragment_tips_version)).getText().toString());
        screen.findViewById(R.id.update_fragment_tips_later).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        UpdateActivity forced = updateScreen(3);
        // A forced update ignores back, so the screen stays.
        forced.onBackPressed();
        assertFalse(forced.isFinishing());
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static UpdateActivity downloading() {
        // Registers the system downloads provider as installed and enabled before the update
        // click.
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.android.providers.downloads";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.packageName = provider.packageName;
        provider.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(provider);
        // Another app's download first: the system's ids start above 0, which the app takes as "none".
        ((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE))
                .enqueue(new DownloadManager.Request(android.net.Uri.parse("http://example.test/other.bin")));
        UpdateActivity screen = updateScreen(1);
        screen.findViewById(R.id.update_fragment_tips_update).performClick();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    @Test
    public void updateDownloadsWithProgressThenInstalls() {
        UpdateActivity screen = downloading();
        // The app keeps its download id here; 0 means no download.
        long task = PreferenceStore.getLong(screen, "download", "down_task_id");
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(task));
        assertEquals("http://api.vendor.example/apk/gamepad.apk", request.getUri().toString());

        request.setStatus(DownloadManager.STATUS_RUNNING);
        // 4 MiB in total and 1 MiB so far gives "25%" and "1.0M/4.0M".
        request.setTotalSize(4L << 20);
        request.setBytesSoFar(1L << 20);
        // Progress is polled on the main looper, and two seconds of looper time cover at least one
        // poll.
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("25%", ((TextView) screen.findViewById(R.id.percent)).getText().toString());
        assertEquals("1.0M/4.0M", ((TextView) screen.findViewById(R.id.update_fragment_download_title)).getText().toString());

        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("Download finished", ((TextView) screen.findViewById(R.id.status)).getText().toString());
        screen.findViewById(R.id.update_fragment_download_install).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("cn.elreza.gamepad.apk"));
    }

    @Test
    public void aFailedDownloadIsNoLongerPolled() {
        UpdateActivity screen = downloading();
        long task = PreferenceStore.getLong(screen, "download", "down_task_id");
        shadowOf(downloads().getRequest(task)).setStatus(DownloadManager.STATUS_FAILED);
        shadowOf(getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // Duration.ZERO means nothing is left scheduled on the main looper, so the poll stopped
        // after the failure.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void cancelDropsTheDownload() {
        UpdateActivity screen = downloading();
        long task = PreferenceStore.getLong(screen, "download", "down_task_id");
        screen.findViewById(R.id.update_fragment_download_cancel).performClick();
        assertNull(downloads().getRequest(task));
        assertEquals(0, PreferenceStore.getLong(screen, "download", "down_task_id"));
        // A nonzero task shows the download was enqueued, so the 0 read above was written by
        // cancel.
        assertTrue(task != 0 && screen.isFinishing());
    }

    @Test
    public void theReceiverInstallsACompletedDownloadAndOpensTheScreenOnAClick() {
        UpdateActivity screen = downloading();
        long task = PreferenceStore.getLong(screen, "download", "down_task_id");
        // While the download is still running, a notification click opens the screen rather than
        // installing.
        shadowOf(downloads().getRequest(task)).setStatus(DownloadManager.STATUS_RUNNING);
        Context app = RuntimeEnvironment.getApplication();
        new UpdateReceiver().onReceive(app, new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).putExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS, new long[] {task}));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(UpdateActivity.class, opened).setup();

        shadowOf(downloads().getRequest(task)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // A completed download with successful status starts the installer directly.
        new UpdateReceiver().onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, task));
        assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
    }
}
