/*
 * Keeps link navigation inside the embedded browser by loading every URL the page requests into
 * the same WebView, rather than handing it to another app.
 */
package cn.elreza.ko.remote.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BrowserWebViewClient extends WebViewClient {
    final KoWebBrowserActivity activity;

    private BrowserWebViewClient(KoWebBrowserActivity activity) {
        this.activity = activity;
    }

    BrowserWebViewClient(KoWebBrowserActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that the load was already handled here.
        return true;
    }
}
