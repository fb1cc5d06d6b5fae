/*
 * Wraps the caller's CallbackAdapter for BaseActivity.doRequest. It adds the CachedRequest to the
 * activity's in-flight list when the request starts and removes it when the response ends, so the
 * five-request limit and the cancel in onPause see only live requests. Error and failure events go
 * first to the wrapped callback and then to CallbackAdapter's shared handlers along with the
 * activity. A success goes only to the wrapped callback.
 */
package cn.elreza.ko;

import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.download.CallbackAdapter;
import cn.elreza.ko.download.Response;

final class RequestCallback extends CallbackAdapter {

    final BaseActivity activity;
    private final CachedRequest worker;
    private final CallbackAdapter callback;

    RequestCallback(BaseActivity activity, CallbackAdapter listener, CachedRequest worker,
            CallbackAdapter callback) {
        super(listener);
        this.activity = activity;
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        // The list may still be null, so add and remove are skipped in that case.
        if (activity.mRequestWorkerList != null) {
            activity.mRequestWorkerList.remove(worker);
        }
    }

    @Override
    public final void beforeRequestStart() {
        super.beforeRequestStart();
        if (activity.mRequestWorkerList != null) {
            activity.mRequestWorkerList.add(worker);
        }
    }

    @Override
    public final void onRequestError(int errorCode, String errorInfo) {
        if (this.callback != null) {
            this.callback.onRequestError(errorCode, errorInfo);
        }
        CallbackAdapter.handleRequestError(activity, errorCode, errorInfo);
    }

    @Override
    public final void onResponseFailure(Response failure) {
        if (this.callback != null) {
            this.callback.onResponseFailure(failure);
        }
        CallbackAdapter.handleResponseError(activity, failure);
    }

    @Override
    public final void onResponseSucceed(Object success) {
        // success must be a Response; any other type makes this cast throw ClassCastException.
        Response response = (Response) success;
        if (this.callback != null) {
            this.callback.onResponseSucceed(response);
        }
    }

}
