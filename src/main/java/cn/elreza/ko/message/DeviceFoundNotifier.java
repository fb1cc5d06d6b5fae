/*
 * Posted Runnable that reports one newly found device, captured at construction, to the client's
 * listener; nothing happens when no listener is set.
 */
package cn.elreza.ko.message;

final class DeviceFoundNotifier implements Runnable {
    final DiscoveryClient owner;
    private final ServiceEndpoint device;

    DeviceFoundNotifier(DiscoveryClient discoveryClient, ServiceEndpoint serviceEndpoint) {
        owner = discoveryClient;
        device = serviceEndpoint;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onDeviceFound(device);
        }
    }
}
