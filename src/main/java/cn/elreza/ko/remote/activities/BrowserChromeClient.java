/*
 * Passes WebView load progress to the progress bar of the owning KoWebBrowserActivity. That
 * activity sets the bar's maximum to 100, so the 0–100 progress value fills the bar directly.
 */
package cn.elreza.ko.remote.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BrowserChromeClient extends WebChromeClient {
    final KoWebBrowserActivity activity;

    private BrowserChromeClient(KoWebBrowserActivity activity) {
        this.activity = activity;
    }

    BrowserChromeClient(KoWebBrowserActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        this.activity.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
