package cn.elreza.ko.remote.scan;

import cn.elreza.ko.message.ServiceEndpoint;

/** What becomes of connecting to a box and of starting the TV app on it. */
public interface ScanCallback {
    void onDeviceConnected(ServiceEndpoint device);

    void onHostFound(ServiceEndpoint device);

    void onScanCancelled();

    void onScanDone();

    /**
     * stage is the box's syncType; progress is passed on exactly as the box sent it.
     */
    void onScanProgress(int stage, int progress);
}
