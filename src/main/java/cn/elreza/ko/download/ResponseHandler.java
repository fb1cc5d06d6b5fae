package cn.elreza.ko.download;

import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;

import com.loopj.android.http.TextHttpResponseHandler;

import cn.elreza.ko.util.CryptoUtils;
import cz.msebera.android.httpclient.Header;

/**
 * Turns the client's start, success and failure events into Callback calls. Every terminal path
 * calls afterResponseEnd and then clears the callback.
 */
final class ResponseHandler extends TextHttpResponseHandler {
    final CachedRequest request2;

    private ResponseHandler(CachedRequest request2) {
        this.request2 = request2;
    }

    ResponseHandler(CachedRequest request2, byte b) {
        this(request2);
    }

    // 请求开始
    @Override
    public final void onStart() {
        if (null != this.request2.callback) {
            this.request2.callback.beforeRequestStart();
        }
    }

    // 请求成功，解析返回数据
    @Override
    public final void onSuccess(int statusCode, Header[] headers, String string) {
        try {
            CachedRequest.isAvailable();

            // The body is URL-decoded before decryption, and the decoded but still encrypted text
            // is what gets cached, which matches the decryption done in loadFromCache.
            String response = URLDecoder.decode(string, "UTF-8");
            //由request2来设置是否对返回数据进行解密
            String realResponse = response;
            if (request2.encrypted) {
                realResponse = CryptoUtils.decrypt(response);
            }
            Response result = request2.parseResponse(realResponse);

            if (null != this.request2.callback) {
                if (null != result) {
                    if (result.status == 0) {
                        this.request2.callback.onResponseSucceed(result);
                        // The cache is written only after a status 0 reply. Both the write and the
                        // cache check inside it depend on the callback being non-null, so a
                        // cancelled request does not update the cache.
                        if (request2.cacheMode != 0) {
                            try {
                                CacheManager.saveCache(request2.request, response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                CachedRequest.logger.error("Failed to save cache: " + e.getMessage());
                            }
                        }
                    } else {
                        this.request2.callback.onResponseFailure(result);
                    }
                } else {
                    this.request2.callback.onRequestError(-4,
                            "Invalid json format, failed to convert!");
                }
                this.request2.callback.afterResponseEnd();
                this.request2.callback = null;
            }
            return;
        } catch (Exception e) {
            CachedRequest.logger.error("KOResponseHandler.onSuccess.error ", e);
            if (null != this.request2.callback) {
                // -5 covers decode, decrypt or callback exceptions, and the exception message may
                // be null.
                this.request2.callback.onRequestError(-5, e.getMessage());
                this.request2.callback.afterResponseEnd();
                this.request2.callback = null;
                return;
            }
            return;
        }
    }

    // 请求失败
    @Override
    public final void onFailure(int statusCode, Header[] headers, String message, Throwable throwable) {
        CachedRequest.logger.error(message, throwable);
        CachedRequest.logger.error(this.request2.request.toString());
        // 0 is a general failure, -9 a timeout, and -6 a host that could not be resolved. These
        // match the cases in CallbackAdapter.handleRequestError.
        int code = 0;
        if (throwable instanceof SocketTimeoutException) {
            code = -9;
        } else if (throwable instanceof UnknownHostException || "can't resolve host".equals(message)) {
            code = -6;
        }
        if (null != this.request2.callback) {
            this.request2.callback.onRequestError(code, message);
            this.request2.callback.afterResponseEnd();
            this.request2.callback = null;
        }
    }
}
