/*
 * Callbacks that the device fragments invoke to report user actions, scan and connection progress,
 * and device counts back to their host.
 */
package cn.elreza.ko.remote.fragments;

import cn.elreza.ko.message.ServiceEndpoint;

public interface FragmentCallback {
    void onDeviceSelected(ServiceEndpoint device);

    void onDeviceCountChanged(int count);

    void onRetry();

    void onCancel();

    void onOpenUrl(String url);

    void onConnect(ServiceEndpoint device);

    void onBack();

    void onDeviceReady(ServiceEndpoint device);

    void onScanStarted();

    void onConnecting();
}
