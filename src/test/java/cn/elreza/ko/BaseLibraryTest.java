package cn.elreza.ko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.elreza.ko.download.ApiRequest;
import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.download.CallbackAdapter;
import cn.elreza.ko.download.Cancelable;
import cn.elreza.ko.download.NetworkMonitor;
import cn.elreza.ko.download.Response;
import cn.elreza.ko.util.CryptoUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    @After
    public void forgetKey() {
        CryptoUtils.setKey("XXXXXXX");
    }

    @Test
    public void cryptoRoundTripNeedsAnEightByteKey() throws Exception {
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

        CryptoUtils.setKey("XXXXXXX");
        ApiRequest plain = new ApiRequest("api.gamepad.example", "tv", "game_upgrade.fcg");
        plain.put("pid", "7");
        assertEquals("", plain.generateJson4Params());
        assertTrue(plain.toString().contains("pid=7"));
    }

    @Test
    public void cachedRequestReachesTheServerAndParsesTheEnvelope() throws Exception {
        TestSupport.connectWifi();
        AtomicReference<String> query = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tv/", exchange -> {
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
            ApiRequest request = new ApiRequest("http://127.0.0.1:" + server.getAddress().getPort()
                    + "/tv/info.fcg", false);
            request.isParamRequireEncrypt = false;
            request.put("pid", "7");
            CachedRequest<Named> cached = new CachedRequest<>();
            cached.encrypted = false;
            List<String> events = new ArrayList<>();
            AtomicReference<Response<Named>> result = new AtomicReference<>();
            cached.doRequest(RuntimeEnvironment.getApplication(), request, Named.class,
                    new CallbackAdapter<Named>() {
                        @Override
                        public void beforeRequestStart() {
                            events.add("start");
                        }

                        @Override
                        public void onResponseSucceed(Response<Named> r) {
                            result.set(r);
                        }

                        @Override
                        public void afterResponseEnd() {
                            events.add("end");
                        }
                    });
            TestSupport.idleUntil(() -> events.contains("end"));

            assertEquals("box", result.get().parsedData.name);
            assertEquals(List.of("start", "end"), events);
            JSONObject sent = new JSONObject(URLDecoder.decode(query.get().substring("data=".length()), "UTF-8"));
            assertEquals("7", sent.getString("pid"));
        } finally {
            server.stop(0);
        }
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
            monitor.onNetworkTypeChanged(2);
            assertEquals(0, calls[0]);
            monitor.onNetworkTypeChanged(7);
            assertEquals(1, calls[0]);
            monitor.removeCallback(listener);
            monitor.onNetworkTypeChanged(2);
            assertEquals(1, calls[0]);
            // names outside the hosts file do not resolve, so the ping fails without leaving the machine
            assertEquals(1, NetworkMonitor.ping("www.baidu.com"));
            assertFalse(monitor.getIpAddress() == null);
        } finally {
            monitor.removeListener(listener);
            monitor.release(RuntimeEnvironment.getApplication());
        }
    }

    public static class Named {
        public String name;
    }
}
