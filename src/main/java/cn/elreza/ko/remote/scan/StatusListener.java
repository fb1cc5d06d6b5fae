package cn.elreza.ko.remote.scan;

import cn.elreza.ko.message.ServiceEndpoint;

/** A running scan: its progress in percent and each box it finds. */
public interface StatusListener {
    /**
     * Rises in steps of 5, from 5 to 100, every 150 ms.
     */
    void onProgress(int percent);

    void onDeviceFound(ServiceEndpoint device);
}
