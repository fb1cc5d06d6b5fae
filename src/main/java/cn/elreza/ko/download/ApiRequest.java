/*
 * Builds the parameters and URL of one HTTP API call on top of the async HTTP library's
 * RequestParams. Every constructor stores the address parts and then adds the app's built-in
 * parameters. generateJson4Params folds all parameters into one JSON text, encrypted by default,
 * which is sent as the single data parameter. getFullUrl joins the address parts once and caches
 * the result.
 */
package cn.elreza.ko.download;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;

import cn.elreza.ko.AppDelegate;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.CryptoUtils;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends RequestParams {

    private static final Logger LOG = Logger.getLogger(ApiRequest.class);
    public static final int PORT_DEFAULT = 80;
    public static final String HOST_DEFAULT = "www.gamehost.example";
    public static final String SCHEME = "http://";

    protected String mRelativeUrl;
    /**
     * Given whole by ApiRequest(url, false) or built by the first getFullUrl call; once it is set,
     * host, port, prefix and the relative URL are no longer read.
     */
    protected String mFullUrl;

    public String host = HOST_DEFAULT;
    public int port = PORT_DEFAULT;
    public String prefix = "";

    /**
     * Unencrypted JSON of the parameters, set by generateJson4Params; toPlainString writes null in
     * its place before that call.
     */
    private String mRawParams;

    /**
     * When false, generateJson4Params sends the plain JSON text as the data parameter.
     */
    public boolean isParamRequireEncrypt = true;

    public ApiRequest(String hostFullName, int port) {
        super();
        host = hostFullName;
        this.port = port;

        initBuiltInParams();
    }

    public ApiRequest(String host, int port, String prefix) {
        super();
        this.host = host;
        this.port = port;
        this.prefix = prefix;

        initBuiltInParams();
    }

    public ApiRequest(String host, int port, String prefix, String relativeUrl) {
        super();
        this.host = host;
        this.port = port;
        this.prefix = prefix;
        mRelativeUrl = relativeUrl;

        initBuiltInParams();
    }

    public ApiRequest(String host, String prefix, String relativeUrl) {
        super();
        this.host = host;
        this.prefix = prefix;
        mRelativeUrl = relativeUrl;

        initBuiltInParams();
    }

    public ApiRequest(String relativeUrl) {
        this(relativeUrl, true);
    }

    public ApiRequest(String url, boolean isRelativeReq) {
        super();
        if (isRelativeReq) {
            mRelativeUrl = url;
        } else {
            mFullUrl = url;
        }
        initBuiltInParams();
    }

    /**
     * Puts every parameter into one JSON object and encrypts its text when isParamRequireEncrypt
     * is set. A non-empty result replaces all parameters with one data entry, so a second call
     * would wrap that entry again. A failed encryption returns an empty string and keeps the
     * parameters as they were.
     */
    public String generateJson4Params() {
        String result = "";
        JSONObject jsonObj = new JSONObject();
        try {
            for (Map.Entry<String, String> param : urlParams.entrySet()) {
                jsonObj.put(param.getKey(), param.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LOG.error("Failed to put params to JSONObject.", e);
        }

        mRawParams = jsonObj.toString();
        result = mRawParams;
        if (!TextUtils.isEmpty(result)) {
            if (isParamRequireEncrypt) {
                try {
                    result = CryptoUtils.encrypt(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LOG.error("Failed to encrypt params in Json.", e);
                    result = "";
                }
            }
        } else {
            result = "";
        }

        if (!TextUtils.isEmpty(result)) {
            urlParams.clear();
            urlParams.put("data", result);
        }

        return result;
    }

    public String getFullUrl() {
        if (TextUtils.isEmpty(mFullUrl)) {
            String prefixToUse = prefix;
            if (!TextUtils.isEmpty(prefix)) {
                if (!prefix.startsWith("/")) {
                    prefixToUse = "/" + prefix;
                }
            }
            String hostToUse = port == PORT_DEFAULT ? host : host + ":" + port;
            if (mRelativeUrl != null) {
                if (mRelativeUrl.startsWith("/")) {
                    mFullUrl = hostToUse + prefixToUse + mRelativeUrl;
                } else {
                    mFullUrl = hostToUse + prefixToUse + "/" + mRelativeUrl;
                }
            } else {
                mFullUrl = hostToUse + prefixToUse;
            }

            String lowerUrl = mFullUrl.toLowerCase(Locale.getDefault());
            if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
                mFullUrl = "http://" + mFullUrl;
            }
        }

        return mFullUrl;
    }

    public static final String getPHPActionRequestURL(String webRoot, String host, String prefix, String action) {
        StringBuffer sb = new StringBuffer();
        if (webRoot == null) webRoot = "";
        if (!webRoot.startsWith(SCHEME)) {
            sb.append(SCHEME);
        }
        sb.append(webRoot);
        if (!TextUtils.isEmpty(host)) {
            if (!host.startsWith("/")) {
                sb.append("/");
            }
            sb.append(host);
        }
        if (!TextUtils.isEmpty(prefix)) {
            if (!prefix.startsWith("/")) {
                sb.append("/");
            }
            sb.append(prefix);
        }
        if (!TextUtils.isEmpty(action)) {
            sb.append("?act=").append(action);
        }
        return sb.toString();
    }

    /**
     * Adds version code, app id, version name and channel as strings, or nothing when there is no
     * AppDelegate instance. The constructors call it last, so these values go into the JSON built
     * by generateJson4Params.
     */
    public void initBuiltInParams() {
        AppDelegate appDelegate = AppDelegate.getInstance();
        if (appDelegate != null) {
            this.put("version", String.valueOf(AppInfo.getVersionCode(appDelegate.getApplication())));
            this.put("pid", String.valueOf(appDelegate.getAppId()));
            this.put("versionName", AppInfo.getVersionName(appDelegate.getApplication()));
            this.put("channel", AppInfo.getChannel(appDelegate.getApplication()));
        }
    }

    public String toPlainString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getFullUrl()).append("?data=").append(mRawParams);
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ReqUrl: ").append(getFullUrl());
        String urlParam = super.toString();
        sb.append("\r\n").append(urlParam);
        return sb.toString();
    }

}
