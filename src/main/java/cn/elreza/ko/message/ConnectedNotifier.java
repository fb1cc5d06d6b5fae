/*
 * Posted Runnable that passes connectedDevice, read when it runs rather than when posted, to the
 * listener's onDeviceConnected if a listener is set.
 */
package cn.elreza.ko.message;

final class ConnectedNotifier implements Runnable {
    final DiscoveryClient owner;

    ConnectedNotifier(DiscoveryClient discoveryClient) {
        owner = discoveryClient;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onDeviceConnected(owner.connectedDevice);
        }
    }
}
