package cn.elreza.ko.gamepad.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.elreza.ko.TestSupport;
import cn.elreza.ko.gamepad.GamePadActivity;
import cn.elreza.ko.gamepad.R;
import cn.elreza.ko.remote.activities.KoWebBrowserActivity;
import cn.elreza.ko.util.FileUtil;
import standin.WebServer;

/** The message centre's recommended apps, and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class AdListTest {
    private WebServer web;

    @Before
    public void setUp() throws Exception {
        TestSupport.connectWifi();
        web = new WebServer();
    }

    @After
    public void tearDown() {
        web.close();
    }

    /** From the pad's menu, as the app opens it: the pad screen has measured the display by then. */
    private static BaitongAppListActivity openList() throws InterruptedException {
        Robolectric.buildActivity(GamePadActivity.class).setup();
        BaitongAppListActivity list = Robolectric.buildActivity(BaitongAppListActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.grid_view);
        // Either outcome ends the wait: a filled grid or the empty hint. The idle that follows
        // flushes the layout.
        TestSupport.idleUntil(() -> grid.getAdapter() != null || list.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static BaitongAppListItemView item(BaitongAppListActivity list, int position) {
        // getChildAt takes an index among the visible children, not an adapter position; a
        // scrolled list needs position minus getFirstVisiblePosition().
        return (BaitongAppListItemView) ((GridView) list.findViewById(R.id.grid_view)).getChildAt(position);
    }

    /** The install intent the app starts, past the screens the pad opened on the way. */
    private static Intent installIntent() throws InterruptedException {
        Intent[] install = new Intent[1];
        TestSupport.idleUntil(() -> {
            // Drains every started activity on each poll and keeps the last VIEW intent; screens
            // the pad started are skipped.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(started.getAction())) {
                    install[0] = started;
                }
            }
            return install[0] != null;
        });
        return install[0];
    }

    private static void tap(BaitongAppListActivity list, int position) {
        GridView grid = (GridView) list.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theListShowsEachAppsNameSizeAndDownloads() throws Exception {
        BaitongAppListActivity list = openList();
        assertTrue(web.requests().stream().anyMatch(r -> r.startsWith("/baitong/getADList.do?")));
        assertEquals(2, ((GridView) list.findViewById(R.id.grid_view)).getAdapter().getCount());
        BaitongAppListItemView snake = item(list, 0);
        assertEquals("Snake", ((TextView) snake.findViewById(R.id.item_name)).getText().toString());
        assertEquals("10k downloads", ((TextView) snake.findViewById(R.id.app_downloads)).getText().toString());
        // Compared through FileUtil.formatSize so the expected text follows the app's own size
        // format.
        assertEquals(FileUtil.formatSize(22, true), ((TextView) snake.findViewById(R.id.app_size)).getText().toString());
        View icon = snake.findViewById(R.id.item_icon_bg);
        assertTrue("icon inside its column", icon.getLeft() >= 0 && icon.getRight() <= snake.getWidth());
        for (int id : new int[] {R.id.item_name, R.id.app_downloads, R.id.app_size}) {
            TextView line = (TextView) snake.findViewById(id);
            assertTrue("one whole line", line.getLineCount() == 1 && line.getLayout().getEllipsisCount(0) == 0
                    && line.getBottom() <= snake.getHeight());
        }
        // The icon loads on its own; waiting for its request keeps it from running past the test.
        TestSupport.idleUntil(() -> web.requests().contains("/icons/1.png"));
    }

    @Test
    public void anEmptyListShowsTheHintAndTheWayHome() throws Exception {
        web.setAdList("[]");
        BaitongAppListActivity list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
        list.findViewById(R.id.goHome).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void anAppNotInstalledDownloadsThenInstallsOnceAndIsReportedOnce() throws Exception {
        web.setAdList(new String(Files.readAllBytes(Paths.get("stubs/standin/apps.json"))).replace(
                "\"download_app_name\": \"Snake\"", "\"download_app_name\": \"Snake & Co\""));
        BaitongAppListActivity list = openList();
        tap(list, 0);
        // The download ends before the app handles any of its messages.
        File saved = new File(FileUtil.getStorageDir(list) + "/baitong/com.example.snake.apk");
        // Waits up to ten seconds of wall time for the file, then a little more. The single idle
        // then handles every message queued meanwhile at once.
        for (long end = System.currentTimeMillis() + 10000; !saved.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        List<Intent> installs = new ArrayList<>();
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                installs.add(started);
            }
        }
        // Exactly one install, even though every completion message was handled in one go.
        assertEquals(1, installs.size());
        Intent install = installs.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The server answers this download with gamepad.apk, so the saved file must be that size.
        assertTrue(Files.readAllBytes(apk.toPath()).length == Files.size(Paths.get("stubs/standin/gamepad.apk")));
        assertTrue(web.requests().stream().anyMatch(r -> r.startsWith("/baitong/apk/com.example.snake.apk?")
                && r.contains("&download_app_name=Snake+%26+Co&")));
        TestSupport.idleUntil(() -> web.requests().contains("/baitong/report.do"));
        // Gives a late second report time to arrive before counting.
        Thread.sleep(500);
        assertEquals(1, web.requests().stream().filter("/baitong/report.do"::equals).count());
    }

    @Test
    public void aDownloadMarksItsOwnTileInAScrolledList() throws Exception {
        JSONArray apps = new JSONArray();
        JSONObject snake = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/standin/apps.json")))).getJSONObject(0);
        // Thirty copies, each with its own package and URL, so every tile is a separate download.
        for (int i = 0; i < 30; i++) {
            JSONObject app = new JSONObject(snake.toString());
            app.getJSONObject("itemdata").put("package", "com.example.snake" + i)
                    .put("download_host", "http://sns.example/baitong/apk/com.example.snake" + i + ".apk");
            apps.put(app);
        }
        web.setAdList(apps.toString());
        BaitongAppListActivity list = openList();
        GridView grid = (GridView) list.findViewById(R.id.grid_view);
        grid.setSelection(29);
        shadowOf(getMainLooper()).idle();
        int first = grid.getFirstVisiblePosition();
        // A nonzero first position shows the grid really scrolled, so child index and adapter
        // position differ.
        assertTrue(first > 0);
        grid.performItemClick(grid.getChildAt(29 - first), 29, 0);
        installIntent();
        shadowOf(getMainLooper()).idle();
        // The flag must be on the tapped tile's view, not on the child at index 29 or 0.
        assertEquals(View.VISIBLE, item(list, 29 - first).findViewById(R.id.item_game_flag).getVisibility());
    }

    @Test
    public void aSecondTapPausesAndTheNextResumesWithRange() throws Exception {
        // 64 KiB served by a local server that can be held mid-download.
        byte[] apk = new byte[64 * 1024];
        CountDownLatch release = new CountDownLatch(1);
        String[] ranges = new String[2];
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/slow.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Each request is expected to carry a Range header of the form "bytes=N-"; N is the
            // start offset.
            int from = Integer.parseInt(range.replaceAll("bytes=(\\d+)-", "$1"));
            // The first request, from 0, goes to slot 0; the resume goes to slot 1.
            ranges[from == 0 ? 0 : 1] = range;
            // 200 for the whole file and 206 for a resume; the length is the bytes left from the
            // offset.
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, apk.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                if (from == 0) {
                    // Sends the first 1000 bytes and then holds the connection, so the pause lands
                    // mid-download.
                    out.write(apk, 0, 1000);
                    out.flush();
                    release.await(10, TimeUnit.SECONDS);
                    // If the paused connection is still open once released, the rest is sent from
                    // byte 1000.
                    from = 1000;
                }
                out.write(apk, from, apk.length - from);
            } catch (InterruptedException | java.io.IOException leftEarly) {
                // a paused download closes its connection
            }
        });
        slow.start();
        try {
            String host = "http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.apk";
            web.setAdList(new String(Files.readAllBytes(Paths.get("stubs/standin/apps.json"))).replace(
                    "http://sns.example/baitong/apk/com.example.snake.apk\", \"redirect", host + "\", \"redirect"));
            BaitongAppListActivity list = openList();
            tap(list, 0);
            // Status 1 is downloading; 0, below, is paused.
            TestSupport.idleUntil(() -> ranges[0] != null && item(list, 0).getBaitongAppEntry().itemData.mStatus == 1);
            tap(list, 0);
            assertEquals(0, item(list, 0).getBaitongAppEntry().itemData.mStatus);
            release.countDown();
            // Lets the first held connection finish before the resume.
            Thread.sleep(300);
            tap(list, 0);
            Intent install = installIntent();
            assertEquals("bytes=0-", ranges[0]);
            assertEquals("bytes=1000-", ranges[1]);
            // The resume asked from byte 1000, and the saved file is whole.
            assertEquals(apk.length, new File(install.getData().getPath()).length());
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void anInstalledAppOpensAndPackageChangesRefreshItsItem() throws Exception {
        PackageInfo chess = new PackageInfo();
        chess.packageName = "com.example.chess";
        chess.applicationInfo = new ApplicationInfo();
        chess.applicationInfo.packageName = chess.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chess);
        // A launcher activity for the package, so the app can start it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(chess.packageName);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher,
                new android.content.pm.ResolveInfo() {{
                    activityInfo = new android.content.pm.ActivityInfo();
                    activityInfo.packageName = "com.example.chess";
                    activityInfo.name = "com.example.chess.Main";
                }});
        BaitongAppListActivity list = openList();
        // Status 3 marks an installed app, whose tap launches it.
        assertEquals(3, item(list, 1).getBaitongAppEntry().itemData.mStatus);
        tap(list, 1);
        assertEquals("com.example.chess", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.chess");
        // The removal broadcast alone drives the refresh; the item goes back to status 0.
        list.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, android.net.Uri.parse("package:com.example.chess")));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, item(list, 1).getBaitongAppEntry().itemData.mStatus);
    }

    @Test
    public void theWebPageAddsTheSchemeShowsProgressAndBackLeaves() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KoWebBrowserActivity.class).putExtra("url", "guide.example/help");
        KoWebBrowserActivity page = Robolectric.buildActivity(KoWebBrowserActivity.class, open).setup().get();
        WebView view = (WebView) page.findViewById(cn.elreza.ko.remote.R.id.mainView);
        assertEquals("http://guide.example/help", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, ((android.widget.ProgressBar) page.findViewById(cn.elreza.ko.remote.R.id.webProgress)).getProgress());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
