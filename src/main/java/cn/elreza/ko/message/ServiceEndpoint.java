package cn.elreza.ko.message;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * A box found on the network: where it answered from, what it calls itself, and the state of the
 * link to it in state (0 disconnected, 1 connecting, 2 connected).
 */
public class ServiceEndpoint {
    public SocketAddress address;
    public String name;
    public String pid;
    public String serviceVersion;
    public long startTime;
    public int state;

    public ServiceEndpoint() {
    }

    /** The box's IP address as text. */
    public String getHost() {
        // The cast requires address to be an InetSocketAddress; any other SocketAddress throws
        // ClassCastException.
        return ((InetSocketAddress) address).getAddress().getHostAddress();
    }

    /** The UDP port the box answered from, which tells the TV app (31121) from its helper. */
    public int getPort() {
        // The same cast as getHost, with the same requirement on address.
        return ((InetSocketAddress) address).getPort();
    }
}
