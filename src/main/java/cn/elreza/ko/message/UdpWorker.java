/*
 * Sends and receives protobuf messages on one non-blocking UDP channel bound to a local port. open
 * must precede runLoop, which polls a single selector, hands each parsed datagram to the
 * PacketHandler and sends at most one queued packet per round until stop sets the flag from
 * another thread. The loop closes the channel and selector itself on exit, so stop only asks.
 */
package cn.elreza.ko.message;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;

import cn.elreza.ko.log.Logger;

public class UdpWorker {

    private Selector selector;
    private PacketHandler packetHandler;
    /**
     * Volatile because stop is called from a thread other than the one running runLoop.
     */
    private volatile boolean stopped;
    private SelectionKey selectionKey;
    private Logger log = Logger.getLogger(UdpWorker.class);

    /**
     * Cancels every key and closes its channel, then the selector; returns false if any close
     * threw an IOException.
     */
    private boolean closeChannels() {
        boolean result = true;
        Iterator<SelectionKey> keys = selector.keys().iterator();
        while (keys.hasNext()) {
            try {
                SelectionKey key = keys.next();
                key.cancel();
                Channel chan = key.channel();
                chan.close();
                keys.remove();
            } catch (IOException e) {
                result = false;
            } catch (Exception e) {
            }
        }
        // A closed channel keeps its port until its selector lets the key go.
        try {
            selector.close();
        } catch (IOException e) {
            result = false;
        }
        return result;
    }

    public final void setPacketHandler(PacketHandler packetHandler) {
        this.packetHandler = packetHandler;
    }

    public final boolean stop() {
        stopped = true;
        return true;
    }

    /**
     * Creates a new selector and channel on each call and clears stopped; on an IOException it
     * logs and returns false.
     */
    public final boolean open(int port) {
        boolean result = true;
        try {
            selector = Selector.open();
            DatagramChannel channel = DatagramChannel.open();
            channel.socket().bind(new InetSocketAddress(port));
            channel.configureBlocking(false);
            selectionKey = channel.register(selector, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            selectionKey.attach(new ReceiveBuffer(this));
            stopped = false;
        } catch (IOException e) {
            log.error("network error: " + (e.getMessage() != null ? e.getMessage()
                    : ""));
            result = false;
        }
        return result;
    }

    public final void runLoop() {
        // Select timeouts in milliseconds: the index returns to 0 whenever packets are queued and
        // climbs one per idle round, capped at 16. After four idle rounds from 0 each round waits
        // 16 ms, so stop takes effect within about that long.
        long listOfTimeouts[] = {1, 2, 4, 8, 16};
        int timeoutIndex = 0;
        while (!stopped) {
            Iterator<SelectionKey> iterator;
            try {
                selector.select(listOfTimeouts[timeoutIndex]);
                iterator =
                        selector.selectedKeys().iterator();
            } catch (IOException e) {
                // A failed select is retried at once; only the stopped flag ends the loop.
                continue;
            } catch (ClosedSelectorException e) {
                continue;
            }
            try {
                while (iterator.hasNext()) {
                    SelectionKey key = iterator.next();
                    // Removed by hand, since the selector never clears its selected set.
                    iterator.remove();
                    try {
                        if (key.isValid()) {
                            // Reading wins when both are ready, so one round either reads a
                            // datagram or sends a packet for this key.
                            if ((key.readyOps() & SelectionKey.OP_READ)
                                    == SelectionKey.OP_READ) {
                                DatagramChannel datagramChannel =
                                        (DatagramChannel) key.channel();
                                ReceiveBuffer receiveBuffer =
                                        (ReceiveBuffer) key.attachment();
                                // Cleared so the datagram starts at position 0; receive drops
                                // bytes beyond the 8192 capacity.
                                receiveBuffer.buffer.clear();
                                SocketAddress sender = datagramChannel.receive(receiveBuffer.buffer);
                                CompositeMessage protoMessage = null;
                                try {
                                    // position is the datagram's length; copying only that much
                                    // keeps leftovers of a longer earlier datagram out of the
                                    // parse.
                                    int length = receiveBuffer.buffer.position();
                                    byte[] bytes = receiveBuffer.buffer.array();
                                    byte[] datagram = new byte[length];
                                    for (int i = 0; i < length; i++) {
                                        datagram[i] = bytes[i];
                                    }

                                    protoMessage = CompositeMessage.parseFrom(datagram);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (protoMessage != null) {
                                    if (packetHandler != null) {
                                        packetHandler.onPacketReceived(protoMessage, sender);
                                    }
                                }
                                key.interestOps(SelectionKey.OP_WRITE);
                            } else if ((key.readyOps() & SelectionKey.OP_WRITE)
                                    == SelectionKey.OP_WRITE) {
                                if (packetHandler != null) {
                                    final OutgoingPacket packet = packetHandler.pollOutgoing();

                                    if (packet != null) {
                                        DatagramChannel channel =
                                                (DatagramChannel) key.channel();
                                        // One packet per write-ready round; the rest of the queue
                                        // waits for later rounds.
                                        channel.send(ByteBuffer.wrap(packet.message.toByteArray()), packet.address);
                                    }
                                }
                                key.interestOps(SelectionKey.OP_READ);
                            }
                        }
                    } catch (IOException e) {
                        // the failing key is skipped, the next one is handled
                    }
                }
                // Sets the next round's interest: read and write while packets wait, read only
                // otherwise, since an idle UDP channel is almost always writable and would wake
                // the selector every round.
                if (selectionKey != null && selectionKey.isValid()) {
                    if (packetHandler != null && packetHandler.hasOutgoing()) {
                        selectionKey.interestOps(SelectionKey.OP_WRITE
                                | SelectionKey.OP_READ);
                        timeoutIndex = 0;
                    } else {
                        selectionKey.interestOps(SelectionKey.OP_READ);
                        timeoutIndex++;
                        if (timeoutIndex >= listOfTimeouts.length) {
                            timeoutIndex = listOfTimeouts.length - 1;
                        }
                    }
                }
            } catch (ClosedSelectorException e) {
                // the loop goes on until stopped
            }
        }
        // Reached only after stop; the channel and selector are closed on this thread.
        closeChannels();
    }
}
