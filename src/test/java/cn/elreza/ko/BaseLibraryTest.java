package cn.elreza.ko;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Application;
import android.net.Uri;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import cn.elreza.ko.download.ApiRequest;
import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.download.CallbackAdapter;
import cn.elreza.ko.download.Cancelable;
import cn.elreza.ko.download.DownloadInfo;
import cn.elreza.ko.download.DownloadManager2;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.download.Response;
import cn.elreza.ko.image.ImageUtils;
import cn.elreza.ko.util.CryptoUtils;
import cn.elreza.ko.util.ImageLoaderHelper;
import cn.elreza.ko.util.ShellResult;
import cn.elreza.ko.util.ShellUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * The key is static, so after each test it is reset to the seven-byte key that encrypt
     * refuses.
     */
    @After
    public void forgetKey() {
        CryptoUtils.setKey("XXXXXXX");
    }

    @Test
    public void cryptoRoundTripNeedsAnEightByteKey() throws Exception {
        // DESKeySpec reads only the first eight bytes, so a longer key works.
        CryptoUtils.setKey("k3y-0f-a-test");
        String secret = CryptoUtils.encrypt("{\"a\":\"b\"}");
        assertNotEquals("{\"a\":\"b\"}", secret);
        assertEquals("{\"a\":\"b\"}", CryptoUtils.decrypt(secret));

        CryptoUtils.setKey("XXXXXXX");
        try {
            CryptoUtils.encrypt("x");
            throw new AssertionError("a seven-byte key must not encrypt");
        } catch (Exception expected) {
            // DESKeySpec refuses it
        }
    }

    @Test
    public void apiRequestPacksParamsIntoOneEncryptedField() throws Exception {
        CryptoUtils.setKey("k3y-0f-a-test");
        ApiRequest request = new ApiRequest("api.gamepad.example", "tv", "game_upgrade.fcg");
        request.put("pid", "7");
        request.put("stype", "11");
        String data = request.generateJson4Params();

        assertEquals("http://api.gamepad.example/tv/game_upgrade.fcg", request.getFullUrl());
        assertTrue(request.toString().contains("data=" + data));
        JSONObject params = new JSONObject(CryptoUtils.decrypt(data));
        assertEquals("7", params.getString("pid"));
        assertEquals("11", params.getString("stype"));

        // With a key that encrypt refuses, generateJson4Params gives "" and the parameters go out
        // as plain fields.
        CryptoUtils.setKey("XXXXXXX");
        ApiRequest plain = new ApiRequest("api.gamepad.example", "tv", "game_upgrade.fcg");
        plain.put("pid", "7");
        assertEquals("", plain.generateJson4Params());
        assertTrue(plain.toString().contains("pid=7"));
    }

    /** Runs a request and returns what reached its callback, in order. */
    private static List<String> run(CachedRequest<Named> cached, ApiRequest request) throws InterruptedException {
        List<String> events = new ArrayList<>();
        cached.doRequest(RuntimeEnvironment.getApplication(), request, Named.class,
                new CallbackAdapter<Named>() {
                    @Override
                    public void beforeRequestStart() {
                        events.add("start");
                    }

                    @Override
                    public void onResponseSucceed(Response<Named> r) {
                        events.add((r.cached ? "cached " : "") + r.parsedData.name);
                    }

                    @Override
                    public void afterResponseEnd() {
                        events.add("end");
                    }
                });
        // After "end" arrives, a short wait and another idle catch any late callback, so an extra
        // event would show in the list.
        TestSupport.idleUntil(() -> events.contains("end"));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        return events;
    }

    @Test
    public void cachedRequestReachesTheServerAndAFreshCacheAnswersTheNextOnce() throws Exception {
        TestSupport.connectWifi();
        AtomicReference<String> query = new AtomicReference<>();
        List<String> hits = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tv/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            query.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"status\":0,\"message\":\"\",\"code\":0,\"data\":{\"name\":\"box\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            List<String> events = new ArrayList<>();
            // A new request and a new CachedRequest are made each round, so the second round shows
            // the cache outlives one instance.
            for (int i = 0; i < 2; i++) {
                ApiRequest request = new ApiRequest("127.0.0.1", server.getAddress().getPort(), "tv", "info.fcg");
                request.isParamRequireEncrypt = false;
                request.put("pid", "7");
                CachedRequest<Named> cached = new CachedRequest<>(2);
                cached.encrypted = false;
                events.addAll(run(cached, request));
            }

            // The cached answer brings no "start", and the server is hit only once.
            assertEquals(List.of("start", "box", "end", "cached box", "end"), events);
            assertEquals(List.of("/tv/info.fcg"), hits);
            // Without encryption the body is "data=" followed by the URL-encoded JSON of the
            // parameters.
            JSONObject sent = new JSONObject(URLDecoder.decode(query.get().substring("data=".length()), "UTF-8"));
            assertEquals("7", sent.getString("pid"));
        } finally {
            server.stop(0);
        }
    }

    private static DownloadInfo download(String url, File folder, String fileName) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.folder = folder.getPath();
        info.fileName = fileName;
        return info;
    }

    @Test
    public void aDownloadRunsOncePerUrlStartsOverOnAWholeAnswerAndEndsOnAnErrorStatus() throws Exception {
        byte[] apk = new byte[20000];
        Arrays.fill(apk, (byte) 7);
        List<String> hits = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            boolean found = "/full.apk".equals(exchange.getRequestURI().getPath());
            byte[] body = found ? apk : "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length); // Range is not honoured
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads");
        folder.mkdirs();
        Files.write(new File(folder, "full.apk.temp").toPath(), new byte[100]); // left by an earlier try
        List<DownloadInfo> ended = new ArrayList<>();
        DownloadManager2 manager = DownloadManager2.getInstance();
        manager.setListener(info -> {
            // Only status 2 counts as ended.
            if (info.status == 2) {
                ended.add(info);
            }
        });
        try {
            String full = "http://127.0.0.1:" + server.getAddress().getPort() + "/full.apk";
            manager.addTask(download(full, folder, "full.apk"));
            manager.addTask(download(full, folder, "full.apk"));
            TestSupport.idleUntil(() -> ended.size() == 1);
            Thread.sleep(300);
            shadowOf(getMainLooper()).idle();
            assertEquals("a URL in flight is not added twice", 1, ended.size());
            // The file must equal the 20000 served bytes exactly. The server ignores Range and
            // sends everything, so the 100-byte temp file must be dropped, not appended to.
            assertArrayEquals(apk, Files.readAllBytes(new File(folder, "full.apk").toPath()));

            // Once the first download has finished, the same URL may run again, which gives the
            // second hit.
            manager.addTask(download(full, folder, "full.apk"));
            TestSupport.idleUntil(() -> ended.size() == 2);
            assertEquals(List.of("/full.apk", "/full.apk"), hits);

            manager.addTask(download(full.replace("full", "gone"), folder, "gone.apk"));
            TestSupport.idleUntil(() -> ended.size() == 3);
            // A 404 ends the task with progress -1.
            assertEquals(-1f, ended.get(2).progress, 0f);
        } finally {
            manager.setListener(null);
            server.stop(0);
        }
    }

    @Test
    public void anImageSavedInTheCacheIsFoundAndAViewWithoutAParentTakesOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File saved = new File(app.getCacheDir(), "drawable/footer.png");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[] {1});
        assertEquals(Uri.fromFile(saved).toString(), ImageUtils.getDrawableUri("footer.png"));
        // A view with no parent must not make displayImage throw.
        ImageLoaderHelper.getInstance().displayImage("icons/1.png", new ImageView(app), 8);
    }

    /**
     * Each stream gets far more than a pipe buffer holds. Unless both are drained while the
     * command runs, the command blocks, and the timeout turns that hang into a failure.
     */
    @Test(timeout = 60000)
    public void aShellCommandWithMoreOutputThanAPipeHoldsEnds() {
        ShellResult result = ShellUtils.execute("seq 100000; seq 100000 >&2", false);
        assertEquals(0, result.code);
        // Ending on the last number shows each stream was read to its end.
        assertTrue(result.output.endsWith("\n100000\n"));
        assertTrue(result.errorOutput.endsWith("\n100000\n"));
    }

    @Test
    public void cachedRequestWithoutNetworkReportsMinusOne() {
        List<Integer> errors = new ArrayList<>();
        new CachedRequest<Named>().doRequest(RuntimeEnvironment.getApplication(),
                new ApiRequest("http://127.0.0.1:9/x", false), Named.class, new CallbackAdapter<Named>() {
                    @Override
                    public void onResponseSucceed(Response<Named> r) {
                    }

                    @Override
                    public void onRequestError(int errorCode, String errorMessage) {
                        errors.add(errorCode);
                    }
                });
        // Asserted straight after doRequest with no idling, so -1 must be reported during the
        // call.
        assertEquals(List.of(-1), errors);
    }

    @Test
    public void requestErrorsShowTheirToast() {
        Application app = RuntimeEnvironment.getApplication();
        CallbackAdapter.handleRequestError(app, -9, null);
        assertEquals("Request timed out", TestSupport.latestToastText());
        CallbackAdapter.handleRequestError(app, -1, null);
        assertEquals("Network not available", TestSupport.latestToastText());
        Response<Object> busy = new Response<>(1, "", "");
        busy.code = 1;
        CallbackAdapter.handleResponseError(app, busy);
        // The toast shows the response code in brackets.
        assertEquals("Server busy (1)", TestSupport.latestToastText());
    }

    @Test
    public void networkMonitorTellsListenersOnlyOfAChange() {
        TestSupport.connectWifi();
        NetworkMonitor monitor = NetworkMonitor.getInstance();
        monitor.init(RuntimeEnvironment.getApplication());
        int[] calls = {0};
        Cancelable listener = () -> calls[0]++;
        monitor.addListener(listener);
        try {
            assertTrue(monitor.isWifiConnected());
            assertEquals("Wi-Fi", monitor.getNetworkName());
            // Reporting type 2 first notifies no one and 7 then does, so only a change reaches
            // listeners.
            monitor.onNetworkTypeChanged(2);
            assertEquals(0, calls[0]);
            monitor.onNetworkTypeChanged(7);
            assertEquals(1, calls[0]);
            monitor.removeListener(listener);
            monitor.onNetworkTypeChanged(2);
            assertEquals(1, calls[0]);
            // names outside the hosts file do not resolve, so the ping fails without leaving the machine
            assertEquals(1, NetworkMonitor.ping("www.baidu.com"));
            assertFalse(monitor.getIpAddress() == null);
        } finally {
            // Removed again in case an assertion failed before the first removal.
            monitor.removeListener(listener);
            monitor.release(RuntimeEnvironment.getApplication());
        }
    }

    public static class Named {
        public String name;
    }
}
