/*
 * Wraps an optional inner CallbackAdapter and forwards each lifecycle call to it, so adapters can
 * be chained. Subclasses must supply onResponseSucceed, which this class leaves unimplemented. Two
 * static helpers turn request error codes and server reply codes into toast messages.
 */
package cn.elreza.ko.download;

import android.content.Context;

import cn.elreza.ko.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ToastUtils;

/**
 * 消息接收器Adapter
 */
public abstract class CallbackAdapter<T> implements Callback<Response<T>> {
    private Logger LOG = Logger.getLogger(CallbackAdapter.class);
    /**
     * Set to null by the no-argument constructor, in which case every forwarding method does
     * nothing.
     */
    private CallbackAdapter<T> mWrappedCallaback;

    /**
     * Codes come from CachedRequest and ResponseHandler: -1 means no network, -9 a timeout, -6 an
     * unknown host. Any other code falls to the generic failure message, such as 0 for an
     * unclassified failure, -4 for unparsable JSON or -5 for an exception while handling the
     * reply.
     */
    public static void handleRequestError(Context context, int errorCode, String errorMessage) {
        switch (errorCode) {
            // 请求失败，如无法解析主机
            case -8:
            case -6:
                ToastUtils.show(context, R.string.ko_network_req_failed);
                break;

            // 请求超时
            case -9:
                ToastUtils.show(context,
                        R.string.ko_network_req_time_out);
                break;

            // 网络不可用
            case -1:
                ToastUtils.show(context,
                        R.string.ko_network_not_available);
                break;
            default:
                ToastUtils.show(context, R.string.ko_network_req_failed);
                break;
        }
    }

    /**
     * Switches on the reply's code field, not its status, and response must be non-null. Example:
     * code 1 with status 0 shows nothing, while code 1 with status 2 shows the busy message
     * formatted with 1. A missing code parses as 0 and gets the generic failure message, and 105
     * shows nothing.
     */
    public static void handleResponseError(Context context, Response<?> response) {
        switch (response.code) {
            case 105:
                break;
            case 1:
                if (response.status != 0) {
                    String errorMsg = context.getString(R.string.ko_server_busy, response.code);
                    ToastUtils.show(context, errorMsg);
                }
                break;
            case 110:
                ToastUtils.show(context,
                        R.string.ko_network_resp_error_region_country_unavailable);
                break;
            default:
                ToastUtils.show(context, R.string.ko_network_req_failed);
                break;
        }
    }

    public CallbackAdapter() {
        mWrappedCallaback = null;
    }

    public CallbackAdapter(CallbackAdapter<T> callback) {
        mWrappedCallaback = callback;
    }

    @Override
    public void afterResponseEnd() {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.afterResponseEnd();
        }
    }

    @Override
    public void beforeRequestStart() {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.beforeRequestStart();
        }
    }

    /**
     * 进度回调，转发给被包装的回调
     */
    public void onLoading(long count, long current) {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onLoading(count, current);
        }
    }

    public void onRequestCancelled() {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onRequestCancelled();
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMessage) {
        // Each level logs before forwarding, so a chain of two adapters logs the same error twice.
        LOG.error("errorCode: " + errorCode + ", errorMessage: " + errorMessage);
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onRequestError(errorCode, errorMessage);
        }
    }

    @Override
    public void onResponseFailure(Response<T> result) {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onResponseFailure(result);
        }
    }
}
