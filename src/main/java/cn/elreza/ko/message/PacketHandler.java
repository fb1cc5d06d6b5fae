/*
 * Contract between a UdpWorker and its owner for received messages and queued sends.
 */
package cn.elreza.ko.message;

import java.net.SocketAddress;

interface PacketHandler {

    void onPacketReceived(CompositeMessage message, SocketAddress address);

    OutgoingPacket pollOutgoing();

    boolean hasOutgoing();
}
