/*
 * Sends one HTTP GET to the given URL when run, ignoring both the response and any protocol or I/O
 * error. Because run does network I/O, it must run off the main thread, for example on a worker
 * thread or executor.
 */
package cn.elreza.ko.gamepad.util;

import java.io.IOException;

import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

public final class HttpPinger implements Runnable {
    private final String url;

    public HttpPinger(String str) {
        this.url = str;
    }

    @Override
    public final void run() {
        try {
            new DefaultHttpClient().execute(new HttpGet(this.url));
        } catch (ClientProtocolException e) {
        } catch (IOException e2) {
        }
    }
}
