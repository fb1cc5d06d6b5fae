/*
 * Receives the HTTP result for the CachedRequest it belongs to and drives that request's callback.
 * onStart reports beforeRequestStart; onSuccess decodes, optionally decrypts, parses and may cache
 * the body; onFailure maps the exception to an error code. Each ending path calls afterResponseEnd
 * and then clears the callback, so a later reply for the same call finds none.
 */
package cn.elreza.ko.download;

import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;

import com.loopj.android.http.TextHttpResponseHandler;

import cn.elreza.ko.util.CryptoUtils;
import cz.msebera.android.httpclient.Header;

final class ResponseHandler extends TextHttpResponseHandler {
    final CachedRequest cachedRequest;

    ResponseHandler(CachedRequest cachedRequest) {
        this.cachedRequest = cachedRequest;
    }

    // 请求开始
    @Override
    public final void onStart() {
        if (null != this.cachedRequest.callback) {
            this.cachedRequest.callback.beforeRequestStart();
        }
    }

    // 请求成功，解析返回数据
    @Override
    public final void onSuccess(int statusCode, Header[] headers, String string) {
        try {
            CachedRequest.isAvailable();

            // The body is URL-decoded before decryption. This decoded, not yet decrypted text is
            // what gets saved to the cache, matching loadFromCache, which decrypts after reading.
            String response = URLDecoder.decode(string, "UTF-8");
            //由cachedRequest来设置是否对返回数据进行解密
            String realResponse = response;
            if (cachedRequest.encrypted) {
                realResponse = CryptoUtils.decrypt(response);
            }
            Response result = cachedRequest.parseResponse(realResponse);

            if (null != this.cachedRequest.callback) {
                if (null != result) {
                    if (result.status == 0) {
                        this.cachedRequest.callback.onResponseSucceed(result);
                        // Only status-0 replies are saved, after the success callback runs, and
                        // for every cacheMode except 0, including mode 3.
                        if (cachedRequest.cacheMode != 0) {
                            try {
                                CacheManager.saveCache(cachedRequest.request, response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                CachedRequest.logger.error("Failed to save cache: " + e.getMessage());
                            }
                        }
                    } else {
                        this.cachedRequest.callback.onResponseFailure(result);
                    }
                } else {
                    this.cachedRequest.callback.onRequestError(-4,
                            "Invalid json format, failed to convert!");
                }
                this.cachedRequest.callback.afterResponseEnd();
                this.cachedRequest.callback = null;
            }
        } catch (Exception e) {
            CachedRequest.logger.error("KOResponseHandler.onSuccess.error ", e);
            if (null != this.cachedRequest.callback) {
                this.cachedRequest.callback.onRequestError(-5, e.getMessage());
                this.cachedRequest.callback.afterResponseEnd();
                this.cachedRequest.callback = null;
            }
        }
    }

    // 请求失败
    @Override
    public final void onFailure(int statusCode, Header[] headers, String message, Throwable throwable) {
        CachedRequest.logger.error(message, throwable);
        CachedRequest.logger.error(this.cachedRequest.request.toString());
        // Example: a SocketTimeoutException gives -9, and an UnknownHostException or the message
        // "can't resolve host" gives -6. Any other failure, including an HTTP error status, keeps
        // 0.
        int code = 0;
        if (throwable instanceof SocketTimeoutException) {
            code = -9;
        } else if (throwable instanceof UnknownHostException || "can't resolve host".equals(message)) {
            code = -6;
        }
        if (null != this.cachedRequest.callback) {
            this.cachedRequest.callback.onRequestError(code, message);
            this.cachedRequest.callback.afterResponseEnd();
            this.cachedRequest.callback = null;
        }
    }
}
