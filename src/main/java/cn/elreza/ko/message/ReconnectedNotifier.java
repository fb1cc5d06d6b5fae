/*
 * Posted when a pending device is accepted; like ConnectedNotifier, passes connectedDevice as it
 * stands when run to onDeviceConnected.
 */
package cn.elreza.ko.message;

final class ReconnectedNotifier implements Runnable {
    final DiscoveryClient owner;

    ReconnectedNotifier(DiscoveryClient discoveryClient) {
        owner = discoveryClient;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onDeviceConnected(owner.connectedDevice);
        }
    }
}
