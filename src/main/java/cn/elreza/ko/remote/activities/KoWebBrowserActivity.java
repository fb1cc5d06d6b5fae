package cn.elreza.ko.remote.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.remote.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 内置浏览器，加载Intent中传入的url
 */
public class KoWebBrowserActivity extends Activity {

    private static final Logger log = Logger.getLogger(KoWebBrowserActivity.class);
    private WebView webView;

    /**
     * Package-private so BrowserChromeClient can update it; its maximum of 100 matches the range
     * of WebView progress.
     */
    ProgressBar progressBar;

    /**
     * Null or empty URLs are skipped, and exceptions from loading are printed rather than passed
     * on.
     */
    private void loadUrl(String url) {
        try {
            if (!TextUtils.isEmpty(url))
                webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ko_web_browser);

        webView = (WebView) findViewById(R.id.mainView);
        webView.setWebViewClient(new BrowserWebViewClient(this, (byte) 0));
        webView.setWebChromeClient(new BrowserChromeClient(this, (byte) 0));
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);    // 设置 使用JS脚本
        mWebSettings.setUseWideViewPort(true);      // 使用宽视口
        mWebSettings.setBuiltInZoomControls(true);  // 启用内置缩放控件
        mWebSettings.setSupportZoom(true);          // 支持缩放功能
        mWebSettings.setLoadWithOverviewMode(true);
        webView.setBackgroundColor(Color.WHITE);
        webView.setBackgroundResource(R.color.ko_android_white);

        progressBar = (ProgressBar) findViewById(R.id.webProgress);
        progressBar.setMax(100);

        String url = getIntent().getStringExtra("url");
        // Matches one or more dot-ended labels followed by a final label, with an optional path,
        // such as "example.com/a?b=1". find() accepts a match anywhere in the string.
        Pattern regex = Pattern.compile("([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?");
        Matcher matcher = regex.matcher(url);
        if (matcher.find()) {
            String newUrl = url.toLowerCase(Locale.ENGLISH);
            if (newUrl.startsWith("http") || newUrl.startsWith("https"))
                loadUrl(url);
            else {
                newUrl = "http://" + url;
                loadUrl(newUrl);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsTracker.onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsTracker.onActivityResume(this);
    }
}
