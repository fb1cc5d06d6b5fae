/*
 * Posted Runnable that reports a lost device to the listener, using the device captured at
 * construction because the client clears connectedDevice before posting.
 */
package cn.elreza.ko.message;

final class DisconnectedNotifier implements Runnable {
    final DiscoveryClient owner;
    private final ServiceEndpoint device;

    DisconnectedNotifier(DiscoveryClient discoveryClient, ServiceEndpoint serviceEndpoint) {
        owner = discoveryClient;
        device = serviceEndpoint;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onDeviceDisconnected(device);
        }
    }
}
