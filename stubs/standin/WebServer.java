package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Stand-in for the app's web servers (its `.example` hosts), which cannot be had here: one HTTP
 * server on 127.0.0.1:80, where the JVM hosts file stubs/hosts points those names. It serves the
 * game icons under the image base URL from the placeholder PNGs it holds in stubs/standin/icons,
 * and logs the stats ping. It keeps the path of every request it was sent.
 *
 * The update check (/tv/game_upgrade.fcg, both API hosts): it reads the params, decrypting `data`
 * with the key it shares with the app (DES/CBC, zero IV, Base64, as the app's CryptoUtils), compares
 * the client's appver with the latest version it holds, and answers the envelope the app parses,
 * encrypted and URL-encoded the same way. It serves the APK it names under /apk/.
 *
 * The recommended-app backend (an ad service, not rebuilt): /baitong/getADList.do answers the list
 * in stubs/standin/apps.json in the app's envelope, /baitong/report.do logs the report, and
 * /baitong/apk/ serves an APK's bytes, from the byte a Range header asks for.
 *
 * Start (from the project folder): mvn -q compile exec:java -Dexec.mainClass=standin.WebServer
 * -Dstandin.updateKey=KEY, with KEY the key the app was given.
 */
public final class WebServer {
    public static final int PORT = 80;
    private static final Path ICONS = Paths.get("stubs", "standin", "icons");
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String updateKey = System.getProperty("standin.updateKey");
    private volatile int latestVersionCode = 11;
    private volatile int updateType = 1;
    private volatile int updateStatus = 0;
    private volatile String adList;

    public WebServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new WebServer();
        System.out.println("Stand-in web server on 127.0.0.1:" + PORT);
    }

    public void close() {
        server.stop(0);
    }

    /** The key shared with the app for the update check; null answers in plain text. */
    public void setUpdateKey(String key) {
        updateKey = key;
    }

    /** The latest version held, its update type (1-3; 3 forced) and the envelope status (0 ok). */
    public void setUpdate(int versionCode, int type, int status) {
        latestVersionCode = versionCode;
        updateType = type;
        updateStatus = status;
    }

    /** The recommended apps to list, a JSON array; null lists those in stubs/standin/apps.json. */
    public void setAdList(String json) {
        adList = json;
    }

    /** The path and query of each request so far, in order. */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestURI().toString());
        if (path.equals("/gen_pgv_stat.fcg")) {
            System.out.println("stats ping: " + exchange.getRequestURI().getQuery());
            reply(exchange, 200, "text/plain", new byte[0]);
        } else if (path.equals("/tv/game_upgrade.fcg")) {
            update(exchange);
        } else if (path.equals("/apk/gamepad.apk")) {
            reply(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(Paths.get("stubs", "standin", "gamepad.apk")));
        } else if (path.equals("/baitong/getADList.do")) {
            String list = adList != null ? adList : new String(Files.readAllBytes(Paths.get("stubs", "standin", "apps.json")), StandardCharsets.UTF_8);
            String envelope = "{\"status\":0,\"message\":\"\",\"code\":0,\"data\":" + list + "}";
            reply(exchange, 200, "text/plain", URLEncoder.encode(envelope, "UTF-8").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/baitong/report.do")) {
            System.out.println("download report: " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "text/plain", URLEncoder.encode("{\"status\":0,\"message\":\"\",\"code\":0}", "UTF-8").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/baitong/apk/")) {
            byte[] apk = Files.readAllBytes(Paths.get("stubs", "standin", "gamepad.apk"));
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
            reply(exchange, range == null ? 200 : 206, "application/vnd.android.package-archive", Arrays.copyOfRange(apk, from, apk.length));
        } else if (path.startsWith("/icons/") && Files.isRegularFile(ICONS.resolve(path.substring("/icons/".length())))) {
            reply(exchange, 200, "image/png", Files.readAllBytes(ICONS.resolve(path.substring("/icons/".length()))));
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void update(HttpExchange exchange) throws IOException {
        String form = exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                params.put(URLDecoder.decode(nameValue[0], "UTF-8"), URLDecoder.decode(nameValue[1], "UTF-8"));
            }
        }
        String key = updateKey;
        try {
            if (params.containsKey("data") && key != null) {
                Map<?, ?> packed = new Gson().fromJson(new String(des(Cipher.DECRYPT_MODE, key,
                        Base64.getMimeDecoder().decode(params.get("data"))), StandardCharsets.UTF_8), Map.class);
                for (Map.Entry<?, ?> param : packed.entrySet()) {
                    params.put(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
                }
            }
            int clientVersion = Integer.parseInt(params.getOrDefault("appver", "0"));
            System.out.println("update check from version " + clientVersion + ", latest " + latestVersionCode);
            String info = String.format("{\"type\":%d,\"latest_vercode\":%d,\"latest_vername\":\"%s\","
                    + "\"latest_url\":\"http://api.vendor.example/apk/gamepad.apk\",\"message\":\"%s\"}",
                    clientVersion < latestVersionCode ? updateType : 0, latestVersionCode, "1." + latestVersionCode,
                    "Version " + latestVersionCode + " of the pad");
            String envelope = "{\"status\":" + updateStatus + ",\"message\":\"\",\"code\":0,\"data\":" + info + "}";
            String body = key == null ? envelope : Base64.getMimeEncoder(76, new byte[] {'\n'})
                    .encodeToString(des(Cipher.ENCRYPT_MODE, key, envelope.getBytes(StandardCharsets.UTF_8))) + "\n";
            reply(exchange, 200, "text/plain", URLEncoder.encode(body, "UTF-8").getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | RuntimeException e) {
            System.out.println("update check not understood: " + e);
            reply(exchange, 400, "text/plain", new byte[0]);
        }
    }

    private static byte[] des(int mode, String key, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(new byte[8]));
        return cipher.doFinal(input);
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
