/*
 * Callbacks the discovery client posts for connection changes, newly found devices and progress
 * messages.
 */
package cn.elreza.ko.message;

public interface DeviceListener {

    void onDeviceConnected(ServiceEndpoint serviceEndpoint);

    void onDeviceDisconnected(ServiceEndpoint serviceEndpoint);

    void onDeviceFound(ServiceEndpoint serviceEndpoint);

    void onProgress(ResponseStatus progressResponse);

}
