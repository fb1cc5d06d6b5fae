/*
 * Drives the client's timed work on the thread whose Looper it was created on: repeating searches,
 * checking and refreshing the connected device, and resending connect requests to a pending
 * device. Each case reschedules itself, so a cycle runs until its condition fails or its message
 * is removed.
 */
package cn.elreza.ko.message;

import android.os.Handler;
import android.os.Message;

final class SearchHandler extends Handler {
    final DiscoveryClient owner;

    SearchHandler(DiscoveryClient discoveryClient) {
        owner = discoveryClient;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            case 1: // repeat the search
                // sendSearch already schedules message 1 after 1500 ms; the two lines below leave
                // one identical entry.
                owner.sendSearch(false);
                removeMessages(1);
                sendEmptyMessageDelayed(1, 1500);
                break;
            case 65539: { // keep-alive of the connected device
                long now = System.currentTimeMillis();
                if (owner.connectedDevice != null) {
                    // A device whose last 4097 is over 9000 ms old, three missed 3000 ms periods,
                    // is dropped; e.g. startTime 10000 and now 19500 gives 9500, so it is dropped
                    // and not rescheduled.
                    if (now - owner.connectedDevice.startTime > 9000L) {
                        if (owner.listener != null) {
                            ServiceEndpoint serviceEndpoint =
                                    owner.connectedDevice;
                            owner.listener
                                    .onDeviceDisconnected(serviceEndpoint);
                        }
                        owner.connectedDevice = null;
                    }
                    removeMessages(65539);
                    if (owner.connectedDevice != null) {
                        owner.sendKeepAlive();
                        sendEmptyMessageDelayed(65539,
                                3000L);
                    }
                }
                break;}
            case 65543: { // retry connecting the pending device
                if (owner.pendingDevice != null) {
                    owner.connect(owner.pendingDevice);
                    removeMessages(65543);
                    sendEmptyMessageDelayed(65543, 3000L);
                }
                break;}
        }
    }
}
