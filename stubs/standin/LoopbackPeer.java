package standin;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.Arrays;

/**
 * What the stand-in box and helper share: a UDP socket on a loopback port that hands each
 * datagram to answer, which replies to the sender from the same socket.
 */
abstract class LoopbackPeer implements Runnable {
    private final DatagramSocket socket;

    LoopbackPeer(int port) throws SocketException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public void close() {
        socket.close();
    }

    abstract void answer(byte[] datagram, SocketAddress sender) throws IOException;

    synchronized void send(byte[] datagram, SocketAddress to) throws IOException {
        socket.send(new DatagramPacket(datagram, datagram.length, to));
    }

    @Override
    public void run() {
        byte[] buffer = new byte[8192];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                answer(Arrays.copyOf(packet.getData(), packet.getLength()), packet.getSocketAddress());
            } catch (InvalidProtocolBufferException e) {
                System.out.println("dropped a datagram that is no message: " + e.getMessage());
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }
}
