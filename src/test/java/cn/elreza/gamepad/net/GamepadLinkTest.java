package cn.elreza.gamepad.net;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.elreza.ko.gamepad.control.GamepadCallback;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.control.GamepadListener;
import standin.TvBox;

/**
 * The gamepad link through GamepadController as the app drives it, against the stand-in box or a
 * test's own loopback peer.
 */
@RunWith(RobolectricTestRunner.class)
public class GamepadLinkTest {
    /**
     * This is a singleton, so its state carries from test to test. Each test starts it and sets
     * its listener again.
     */
    private final GamepadController controller = GamepadController.getInstance();
    private TvBox box;
    private Peer peer;

    /** Records what reaches the app's listeners, in order. */
    static final class Recorder implements GamepadCallback, GamepadListener {
        final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
        volatile GamepadConnection link;
        volatile List<GameItem> games;

        @Override public void onConnected(GamepadConnection link) { this.link = link; calls.add("connected"); }
        @Override public void onDisconnected(GamepadConnection link) { this.link = link; calls.add("disconnected"); }
        @Override public void onGameChanged(GameConfig game) { calls.add("game " + game.name); }
        @Override public void onHeartbeat(GamepadConnection link) { calls.add("heartbeat"); }
        @Override public void onReceived(List<GameItem> games) { this.games = games; calls.add("list"); }
        @Override public void onUpdated(List<GameItem> games) { this.games = games; calls.add("update"); }

        /** Waits for the call, skipping others (heartbeat replies bring "heartbeat" each time). */
        void await(String expected) throws InterruptedException {
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
            // Robolectric's main looper does not run by itself, so it is idled between polls to
            // let posted listener calls through. Gives up after five seconds.
            for (String call; (call = calls.poll(50, TimeUnit.MILLISECONDS)) == null || !call.equals(expected); ) {
                if (System.nanoTime() > end) {
                    throw new AssertionError("no " + expected);
                }
                shadowOf(getMainLooper()).idle();
            }
        }
    }

    /** A box played by the test: it sees what the phone sends and answers what the test says. */
    static final class Peer {
        /**
         * Port 0 lets the system pick a free loopback port.
         */
        final DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        SocketAddress phone;

        Peer() throws Exception {
            // A receive that gets nothing fails after five seconds instead of hanging the test.
            socket.setSoTimeout(5000);
        }

        KOMsg receive() throws Exception {
            DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
            socket.receive(packet);
            // The sender is kept so that send can answer the phone. send therefore needs a receive
            // first.
            phone = packet.getSocketAddress();
            // Only the received length is parsed, not the rest of the 8192-byte buffer.
            return KOMsg.parseFrom(Arrays.copyOf(packet.getData(), packet.getLength()));
        }

        /** Runs the clock a second at a time until the phone sends: its timers are posted by the socket thread. */
        KOMsg receiveWhileIdling() throws Exception {
            // Each try waits about 100 ms of real time. The timeout stays at 100 ms for any later
            // receive.
            socket.setSoTimeout(100);
            for (int second = 0; second < 10; second++) {
                shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                try {
                    return receive();
                } catch (SocketTimeoutException nothingYet) {
                    // not yet due
                }
            }
            throw new AssertionError("the phone sent nothing");
        }

        void send(byte[] bytes) throws Exception {
            socket.send(new DatagramPacket(bytes, bytes.length, phone));
        }

        /**
         * The reply to the pending connect request, which the tests wait on before they see
         * "connected".
         */
        void answerConnect() throws Exception {
            GameInfo idle = GameInfo.newBuilder().setName("KOGameBox").setPlayer(0).setNumofbtn(4).setStickways(8)
                    .setSticktype(2).setEmuType(9999).build();
            send(KOMsg.newBuilder().setCmdtype(4).setCresp(ConnectResp.newBuilder().setPid("peer").setName("Peer")
                    .setGame(idle).build()).build().toByteArray());
        }
    }

    @Before
    public void setUp() throws Exception {
        box = new TvBox();
        // The box serves on its own thread until tearDown closes it.
        new Thread(box).start();
        peer = new Peer();
    }

    @After
    public void tearDown() {
        // Both sockets are closed so the next test starts with fresh ports.
        box.close();
        peer.socket.close();
    }

    private Recorder connectTo(SocketAddress address) {
        controller.start("Pixel", "phone-1", "1.0.0");
        Recorder recorder = new Recorder();
        controller.setListener(recorder);
        // Only the address is set here. The name, type and game info are read back from the box's
        // reply.
        GamepadConnection link = new GamepadConnection();
        link.address = address;
        controller.connect(link);
        return recorder;
    }

    @Test
    public void connectsListsGamesAndFollowsTheGameItStarts() throws Exception {
        Recorder recorder = connectTo(new InetSocketAddress(InetAddress.getLoopbackAddress(), TvBox.PORT));
        recorder.await("connected");
        assertEquals(TvBox.NAME, recorder.link.name);
        assertEquals(2, recorder.link.type);
        recorder.await("game KOGameBox");
        assertFalse(controller.isGameRunning());

        controller.requestGameList(recorder);
        recorder.await("list");
        assertEquals(3, recorder.games.size());
        // This item is the one started below by id 2, so startGame takes a game id, not a list
        // index.
        assertEquals("Tekken", recorder.games.get(1).gameName);
        assertEquals("icons/2.png", recorder.games.get(1).icoUrl);

        controller.startGame(2);
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        recorder.await("game Tekken");
        assertTrue(controller.isConnected());
        assertTrue(controller.isGameRunning());
        assertEquals(3, recorder.link.gameInfo.emuType);
    }

    @Test
    public void padKeysAndStickMovesGoOutAsEvents() throws Exception {
        Recorder recorder = connectTo(peer.socket.getLocalSocketAddress());
        KOMsg hello = peer.receive();
        assertEquals(3, hello.getCmdtype());
        assertEquals("phone-1", hello.getCreq().getPid());
        assertEquals("1.0.0", hello.getCreq().getClientVersion());
        peer.answerConnect();
        recorder.await("connected");

        // The key mask is static and shared, so it is cleared before the masks are checked.
        GamepadController.resetKeyMask();
        // Each event carries the whole mask. Pressing 0x10 gives 0x10, pressing 0x01 gives 0x11,
        // and releasing 0x10 (second argument 1) leaves 0x01.
        controller.updateKeys(1, 0, 0x10);
        controller.updateKeys(1, 0, 0x01);
        controller.updateKeys(1, 1, 0x10);
        int[] masks = {0x10, 0x11, 0x01};
        for (int mask : masks) {
            EventReq keys = peer.receive().getEreq();
            assertEquals(1, keys.getEtype());
            assertEquals(1, keys.getEmuType());
            assertEquals(mask, keys.getPaddata());
        }
        controller.sendAnalog(1, -1f, 0f);
        EventReq stick = peer.receive().getEreq();
        assertEquals(2, stick.getEtype());
        assertEquals(-1f, stick.getAnalogx(), 0f);
        assertFalse(stick.hasPaddata());
    }

    @Test
    public void theBoxDroppingThePhoneReachesTheListenerPastBytesThatAreNoMessage() throws Exception {
        Recorder recorder = connectTo(peer.socket.getLocalSocketAddress());
        peer.receive();
        peer.answerConnect();
        recorder.await("connected");

        // Bytes that parse as no message come first. The link must pass over them and still handle
        // the quit that follows.
        peer.send(new byte[] {0x08, 0x04, 0x2a, 0x09, 0x0a});
        peer.send(KOMsg.newBuilder().setCmdtype(6).setQresp(QuitResp.newBuilder().setPid("phone-1").setState(0).build())
                .build().toByteArray());
        recorder.await("disconnected");
        assertEquals(0, recorder.link.state);
        assertFalse(controller.isConnected());
        // This call must not throw even though the link is gone.
        controller.startGame(1); // a game picked after the drop goes nowhere
    }

    @Test
    public void aBoxThatNeverAnswersTimesOut() throws Exception {
        Recorder recorder = connectTo(peer.socket.getLocalSocketAddress());
        peer.receive();
        // Three seconds of clock with no answer end the connect attempt.
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        recorder.await("disconnected");
        assertEquals(0, recorder.link.state);
    }

    @Test
    public void aBoxThatStopsAnsweringTheHeartbeatIsLost() throws Exception {
        Recorder recorder = connectTo(peer.socket.getLocalSocketAddress());
        peer.receive();
        peer.answerConnect();
        recorder.await("connected");

        KOMsg beat = peer.receiveWhileIdling();
        // The heartbeat is a connect request without a client version, unlike the first request.
        assertEquals(3, beat.getCmdtype());
        assertFalse(beat.getCreq().hasClientVersion());
        // Ten seconds of clock with no reply to the heartbeat lose the link.
        shadowOf(getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        recorder.await("disconnected");
        assertFalse(controller.isConnected());
    }
}
