/*
 * Base Activity that runs network requests through CachedRequest and keeps the ones in flight in
 * mRequestWorkerList, which RequestCallback adds to when a request starts and removes from when it
 * ends. doRequest refuses new requests while five are tracked, and onPause cancels every tracked
 * request. mResumed records whether the activity is in the foreground.
 */
package cn.elreza.ko;

import android.app.Activity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.download.ApiRequest;
import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.download.CallbackAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基础封装. 提供对网络请求的优化管理. 包括：
 * <ul>
 * <li>网络请求的并发数控制.</li>
 * <li>对于Activity生命周期事件的支持.</li>
 * </ul>
 */
public class BaseActivity extends Activity {

    private static final Logger LOG = Logger.getLogger(BaseActivity.class);
    /**
     * Null until the first doRequest call; after that it holds only requests between
     * beforeRequestStart and afterResponseEnd.
     */
    List<CachedRequest<?>> mRequestWorkerList;
    protected boolean mResumed;

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
        if (mRequestWorkerList != null) {
            for (CachedRequest<?> request : mRequestWorkerList) {
                request.cancel(this);
            }
        }
    }

    public final boolean isActivityResumed() {
        return mResumed;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public <T> void doRequest(ApiRequest request, Class<T> clazz, CallbackAdapter<T> callback) {
        // A needCache value of 0 is used when the caller does not give one.
        doRequest(request, clazz, callback, 0);
    }

    public <T> void doRequest(ApiRequest request, Class<T> clazz, CallbackAdapter<T> callback,
            int needCache) {
        if (mRequestWorkerList == null) {
            mRequestWorkerList = new ArrayList<CachedRequest<?>>();
        } else {
            // at most 5 concurrent requests
            if (mRequestWorkerList.size() >= 5) {
                // The request is dropped without calling the callback.
                return;
            }
        }
        CachedRequest<T> requestWorker = new CachedRequest<T>(needCache);
        // The same callback is passed twice, once to the CallbackAdapter superclass and once as
        // the target that RequestCallback forwards results to.
        requestWorker.doRequest(this, request, clazz, new RequestCallback(this, callback,
                requestWorker, callback));
    }
}
