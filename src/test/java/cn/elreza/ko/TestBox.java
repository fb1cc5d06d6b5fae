package cn.elreza.ko;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.elreza.gamepad.net.ConnectResp;
import cn.elreza.gamepad.net.GameInfo;
import cn.elreza.gamepad.net.KOMsg;

/**
 * A box played by a test on 127.0.0.1:31121: it answers every connect and heartbeat with the game
 * the test set, and queues everything else the phone sends for the test to read.
 */
public final class TestBox implements AutoCloseable {
    /**
     * The port is fixed, so only one TestBox can be open at a time; a second one made before the
     * first is closed fails to bind.
     */
    private final DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 31121));
    private final BlockingQueue<KOMsg> received = new LinkedBlockingQueue<>();
    private volatile GameInfo game;
    private volatile SocketAddress phone;

    public TestBox(String name, int emuType, int gameId) throws Exception {
        game = GameInfo.newBuilder().setName(name).setPlayer(0).setNumofbtn(4).setStickways(8).setSticktype(2)
                .setEmuType(emuType).setGameId(gameId).build();
        // Serving runs on its own thread until close, blocked in receive between packets.
        new Thread(this::serve).start();
    }

    private void serve() {
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
                socket.receive(packet);
                // Replies go to whoever sent last, so send works only after the phone has sent
                // something.
                phone = packet.getSocketAddress();
                // Only the received length is parsed; the rest of the 8192-byte buffer is not part
                // of the message.
                KOMsg msg = KOMsg.parseFrom(Arrays.copyOf(packet.getData(), packet.getLength()));
                if (msg.getCmdtype() == 3) {
                    send(KOMsg.newBuilder().setCmdtype(4).setCresp(ConnectResp.newBuilder().setPid("box").setName("box")
                            .setGame(game).build()).build());
                } else {
                    // Anything but command 3 is queued, whether or not a test ever reads it.
                    received.add(msg);
                }
            }
        } catch (Exception closed) {
            // the test closed the socket
        }
    }

    public void send(KOMsg msg) throws Exception {
        byte[] bytes = msg.toByteArray();
        socket.send(new DatagramPacket(bytes, bytes.length, phone));
    }

    /** The next message of this command the phone sends, skipping others. */
    public KOMsg next(int cmdtype) throws InterruptedException {
        // Each poll waits up to five seconds afresh, and skipped messages are dropped for good.
        for (KOMsg msg; (msg = received.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (msg.getCmdtype() == cmdtype) {
                return msg;
            }
        }
        throw new AssertionError("the phone sent no command " + cmdtype);
    }

    @Override
    public void close() {
        socket.close();
    }
}
