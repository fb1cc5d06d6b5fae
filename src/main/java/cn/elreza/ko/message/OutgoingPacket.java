/*
 * Pairs a message with its destination; a UdpWorker serializes and sends it.
 */
package cn.elreza.ko.message;

import java.net.SocketAddress;

public final class OutgoingPacket {
    CompositeMessage message;
    SocketAddress address;

    public OutgoingPacket(CompositeMessage message, SocketAddress destination) {
        this.message = message;
        address = destination;
    }
}
