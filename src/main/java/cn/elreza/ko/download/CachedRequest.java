/*
 * Runs one API request per call, with an optional file cache. doRequest may first deliver a cached
 * reply through loadFromCache; unless that cache is still fresh, it then sends a POST or GET on
 * one AsyncHttpClient shared by all instances. ResponseHandler parses that reply with
 * parseResponse and may save it. doRequest sets the callback, response class and request fields on
 * each call, and ResponseHandler reads them later and clears the callback once a reply has ended.
 * A null request returns at once without touching any of this state.
 */
package cn.elreza.ko.download;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import cn.elreza.ko.download.value.DoubleValue;
import cn.elreza.ko.download.value.FloatValue;
import cn.elreza.ko.download.value.IntValue;
import cn.elreza.ko.download.value.LongValue;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.CryptoUtils;
import cn.elreza.ko.util.NetworkUtils;

/**
 * 使用缓存的请求
 */
public class CachedRequest<RESULT> {
    protected static final Logger logger = Logger.getLogger(CachedRequest.class);
    /**
     * Static, so one client serves every instance, and cancel on any instance cancels every
     * request this client started with that context.
     */
    private static AsyncHttpClient httpClient;
    /**
     * ResponseHandler reads this and clears it. While it is null, replies are dropped without
     * notice.
     */
    Callback<Response<RESULT>> callback;
    private boolean cancelled = false;

    /**
     * 请求是否已结束
     */
    private boolean finished = true;

    /**
     * One handler per instance, reused by each doRequest. A new call on the same instance
     * therefore replaces the callback that an earlier in-flight reply will report to.
     */
    private ResponseHandler responseHandler = new ResponseHandler(this);

    /**
     * 是否对返回的数据进行解密
     */
    public boolean encrypted = true;

    /**
     * 是否自动把请求参数转换成json字符串
     * 默认：true，转换json字符串；
     * false，不转换成json字符串，需要自己处理转换json字符串
     */
    public boolean autoGenerateParams = true;

    ApiRequest request;

    /**
     * 缓存模式：0：不使用缓存；1：按天过期；2：按时长过期；3：只写缓存
     */
    int cacheMode = 0;
    /**
     * Set to 0 in the constructor, and nothing shown changes it; 0 leaves the shared CacheManager
     * expiry as it is.
     */
    private long cacheExpireTime;

    public CachedRequest() {
        this(0);
    }

    public CachedRequest(int cacheMode) {
        this.cacheMode = cacheMode;
        cacheExpireTime = 0;
        //初始化Gson
        initGsonBuilder();
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * Reads the cache file, decrypts it when encrypted is set, and parses it. A decrypt failure or
     * empty text returns null without any callback, while text that fails to parse still reports
     * -4 and ends the callback.
     */
    private Response<RESULT> loadFromCache(ApiRequest request) {
        Response<RESULT> r = null;
        if (request != null) {
            String rawJson = CacheManager.loadCache(request);
            if (encrypted) {
                try {
                    rawJson = CryptoUtils.decrypt(rawJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error("Failed to decrypt from cache for " + request.getFullUrl(), e);
                    rawJson = null;
                }
            }
            if (!TextUtils.isEmpty(rawJson)) {
                r = parseResponse(rawJson);
                if (callback != null) {
                    if (r != null) {
                        // Marks the reply so callers can tell it from a network reply. When the
                        // cache is expired, doRequest goes on to a network call after this, so the
                        // same callback can get two replies and two afterResponseEnd calls.
                        r.cached = true;
                        if (r.status == 0) {
                            callback.onResponseSucceed(r);
                        } else {
                            callback.onResponseFailure(r);
                        }
                    } else {
                        callback.onRequestError(-4, "Invalid json format, failed to convert!");
                    }
                    callback.afterResponseEnd();
                }
            }
        }
        return r;
    }

    //region 解析JSON相关功能

    /**
     * Gson 构造器
     */
    private GsonBuilder gsonBuilder;

    /**
     * 服务器返回的status字段
     */
    public static String KEY_STATUS = "status";

    /**
     * 服务器返回的data字段
     */
    public static String KEY_DATA = "data";

    /**
     * 服务器返回的message字段
     */
    public static String KEY_MESSAGE = "message";

    /**
     * 服务器返回的Code字段
     */
    public static String KEY_CODE = "code";

    /**
     * 服务器返回的数据类型的Class对象
     */
    private Class<RESULT> responseClass;

    /**
     * Registers adapters for the four value wrapper types. parseResponse creates a new Gson from
     * this builder on every parse.
     */
    private void initGsonBuilder() {
        gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(IntValue.class, new IntegerTypeAdapter());
        gsonBuilder.registerTypeAdapter(LongValue.class, new LongTypeAdapter());
        gsonBuilder.registerTypeAdapter(FloatValue.class, new FloatTypeAdapter());
        gsonBuilder.registerTypeAdapter(DoubleValue.class, new DoubleTypeAdapter());
    }

    protected final Response<RESULT> parseResponse(String result) {
        Response<RESULT> r = null;
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // optString gives "" when data is absent and a nested object's JSON text
                // otherwise. optInt gives 0 for a missing status, so a body without a status field
                // counts as success.
                final String dataJson = json.optString(KEY_DATA);
                int status = json.optInt(KEY_STATUS);
                String message = json.optString(KEY_MESSAGE);

                r = new Response<>(status, message, dataJson);
                r.rawJson = result;
                r.code = json.optInt(KEY_CODE);
                if (!TextUtils.isEmpty(dataJson) && gsonBuilder != null) {
                    // r already exists at this point, so if Gson throws, the generic catch returns
                    // a Response with parsedData null, whereas an invalid outer JSON string
                    // returns null.
                    r.parsedData = this.gsonBuilder.create().fromJson(dataJson, this.responseClass);
                }
            }
        } catch (JSONException e) {
            logger.error("Invalid json format, failed to convert!", e);
            e.printStackTrace();
        } catch (Exception e) {
            logger.error("Invalid json format, failed to convert!", e);
            e.printStackTrace();
        }
        return r;
    }

    //endregion

    //region 接口定义
    public final void cancel(Context context) {
        // With the callback cleared, ResponseHandler reports nothing for any reply still pending
        // on this instance.
        cancelled = true;
        callback = null;
        if (null != CachedRequest.httpClient) {
            CachedRequest.httpClient.cancelRequests(context, true);
        }
    }

    public final void doRequest(Context context, ApiRequest request, Class<RESULT> responseClass, Callback<Response<RESULT>> callback) {
        // Uses method 0, which is a POST.
        doRequest(context, request, responseClass, 0, callback);
    }

    /**
     * A method of 0 is a POST, and any other value a GET. A
     * null request returns at once and never calls the callback.
     */
    public final void doRequest(Context context, ApiRequest request, Class<RESULT> responseClass, int method, Callback<Response<RESULT>> callback) {

        if (request == null) {
            return;
        }

        // loadFromCache and ResponseHandler read these fields, so they must be set before any
        // cache load or network call.
        this.callback = callback;
        this.responseClass = responseClass;
        cancelled = false;
        finished = false;
        this.request = request;

        //如果autoGenerateParams为true，那么自动将参数转换为json字符串
        if (this.autoGenerateParams) {
            request.generateJson4Params();
        }

        if (cacheMode == 2 && this.cacheExpireTime > 0) {
            CacheManager.setExpireTime(this.cacheExpireTime);
        }

        Response<RESULT> cached = null;
        // Modes 1 and 2 read the cache. Mode 3 only writes it through ResponseHandler, and mode 0
        // neither reads nor writes.
        if (cacheMode != 0 && cacheMode != 3) {
            cached = loadFromCache(request);
        }

        // The -1 error here is reported only when no cached reply was delivered and there is no
        // connection. A delivered cached reply skips this block and goes on to the expiry check,
        // which can still lead to the no-network error below.
        if (cached == null && !NetworkUtils.hasAnyConnection(context)) {
            if (callback != null) {
                callback.onRequestError(-1, "No network and nothing found in the cached.");
                callback.afterResponseEnd();
            }

            this.callback = null;
            this.responseClass = null;
            finished = true;
            return;
        }

        // 检查是否过期
        if (cacheMode == 0 || cacheMode == 3 || CacheManager.isCacheExpired(request, cacheMode)) {

            // network state is ok
            if (NetworkUtils.isNetworkAvailable(context)) {
                //从网络请求
                if (CachedRequest.httpClient == null) {
                    // Created on the first network call of any instance and kept in the static
                    // field from then on.
                    CachedRequest.httpClient = new AsyncHttpClient();
                }
                if (method == 0) {
                    CachedRequest.httpClient.post(context, request.getFullUrl(), request, this.responseHandler);
                } else {
                    CachedRequest.httpClient.get(context, request.getFullUrl(), request, this.responseHandler);
                }
            } else if (callback != null) {
                //Network is not available.
                callback.onRequestError(-1, "No network connected.");
                callback.afterResponseEnd();
                this.callback = null;
            }
        } else {

            // The cache is still fresh. A cached reply was already delivered and ended in
            // loadFromCache, so the end callback runs here only when none was.
            if (callback != null && cached == null) {
                callback.afterResponseEnd();
            }
            this.callback = null;
            this.responseClass = null;
            finished = true;
            return;
        }
    }

    //endregion
}
