/*
 * Per-channel receive buffer of 8192 bytes, attached to a worker's selection key and reused for
 * every datagram.
 */
package cn.elreza.ko.message;

import java.nio.ByteBuffer;

final class ReceiveBuffer {
    ByteBuffer buffer;
    final UdpWorker owner;
    int capacity;

    public ReceiveBuffer(UdpWorker udpWorker) {
        owner = udpWorker;
        capacity = 8192;
        buffer = ByteBuffer.allocate(capacity);
    }
}
