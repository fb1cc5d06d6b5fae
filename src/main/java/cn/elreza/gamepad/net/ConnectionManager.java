/*
 * Keeps one shared client session with a gamepad host: it builds request messages, queues them for
 * a socket thread and reacts to replies that the socket hands back through receive. connect puts a
 * connection in pendingConnection with state 1 and sends a type-3 request; the first type-4 reply
 * from that address promotes it to connection, and later type-4 replies set state 2 and report
 * heartbeats. Outgoing messages go into a FIFO that the socket thread drains through hasPending
 * and pollOutgoing. start must run before connect or disconnect, because it creates the handler
 * they schedule timers on.
 */
package cn.elreza.gamepad.net;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.LinkedList;

import cn.elreza.ko.log.Logger;

public class ConnectionManager implements SocketHandler {
    private static final Logger LOG = Logger.getLogger(ConnectionManager.class);
    private static ConnectionManager instance;
    /**
     * connect clears this and sets pendingConnection; the first matching type-4 reply moves the
     * pending one here and clears pendingConnection.
     */
    GamepadConnection connection;
    GamepadConnection pendingConnection;
    MessageListener listener;
    private BatchListener gameListListener;
    private String name;
    private int clientMode;
    /**
     * Caller threads add to this list and the socket thread removes from it, so every add and
     * remove locks on the list itself.
     */
    private final LinkedList<OutgoingMessage> outgoing;
    private Handler handler;
    private Thread socketThread;
    private String pid;
    private SocketAddress defaultAddress;
    private String clientVersion;

    private ConnectionManager() {
        this.outgoing = new LinkedList<>();
        this.defaultAddress = new InetSocketAddress("", 31121);
        // Registers as the socket's handler, so the socket can pull queued messages and deliver
        // incoming ones to receive.
        GamepadSocket.getInstance().handler = this;
    }

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    private void enqueue(OutgoingMessage outgoingMessage) {
        synchronized (this.outgoing) {
            this.outgoing.add(outgoingMessage);
        }
    }

    /**
     * Returns false only for a null address; otherwise it only queues a type-5 quit carrying pid
     * and leaves the connection state as it is.
     */
    private boolean sendQuit(SocketAddress socketAddress) {
        if (socketAddress == null) {
            return false;
        }
        KOMsgBuilder builder = KOMsg.newBuilder();
        PidQueryBuilder quitBuilder = QuitReq.newBuilder();
        quitBuilder.setPid(this.pid);
        builder.setCmdtype(5);
        builder.setQreq(quitBuilder.build());
        enqueue(new OutgoingMessage(builder.build(), socketAddress));
        return true;
    }

    // Dispatches an incoming message by its command type.
    private void handleMessage(KOMsg msg, SocketAddress socketAddress) {
        // Holding this monitor keeps the connection swap consistent with connect and
        // getCurrentConnection, which lock the same object.
        synchronized (this) {
            switch (msg.getCmdtype()) {
                case 4:
                    ConnectResp cresp = msg.getCresp();
                    GameInfo gameInfo = cresp.getGame();
                    // A reply from the current address is a heartbeat: state 2 and a fresh
                    // createTime; onGameChanged fires only when no game was stored or the new one
                    // differs, and onHeartbeat only when the reply carries a game.
                    if (this.connection != null && this.connection.address.equals(socketAddress)) {
                        this.connection.state = 2;
                        this.connection.createTime = System.currentTimeMillis();
                        if (gameInfo != null) {
                            GameConfig gameConfig = this.connection.gameInfo;
                            this.connection.gameInfo = GameConfig.fromMessage(gameInfo);
                            if ((gameConfig == null || !gameConfig.equals(this.connection.gameInfo)) && this.listener != null) {
                                this.listener.onGameChanged(this.connection.gameInfo);
                            }
                            if (this.listener != null) {
                                this.listener.onHeartbeat(this.connection);
                                break;
                            }
                        }
                    } else if (this.pendingConnection != null && this.pendingConnection.address.equals(socketAddress)) {
                        // Java monitors are reentrant, so this inner block just re-acquires the
                        // lock the outer block already holds.
                        synchronized (this) {
                            this.connection = this.pendingConnection;
                            this.pendingConnection = null;
                        }
                        this.connection.createTime = System.currentTimeMillis();
                        if (gameInfo != null) {
                            this.connection.gameInfo = GameConfig.fromMessage(gameInfo);
                        }
                        if (TextUtils.isEmpty(this.connection.name)) {
                            this.connection.name = cresp.getName();
                        }
                        this.connection.type = cresp.getServiceType();
                        this.connection.version = cresp.getServiceVersion();
                        if (this.listener != null) {
                            this.listener.onConnected(this.connection);
                            this.listener.onGameChanged(this.connection.gameInfo);
                        }
                        if (this.connection != null) {
                            // Message 3 was posted by connect as a 3-second timer; the reply
                            // cancels it and schedules message 2 three seconds out instead.
                            this.handler.removeMessages(2);
                            this.handler.removeMessages(3);
                            this.handler.sendEmptyMessageDelayed(2, 3000L);
                            break;
                        }
                    } else {
                        // A reply from an address that is neither current nor pending is answered
                        // with a quit.
                        sendQuit(socketAddress);
                        break;
                    }
                    break;
                case 6:
                    // A type-6 message from the current address closes it: state 0, connection
                    // cleared, and the listener gets the old object.
                    if (this.connection != null && this.connection.address.equals(socketAddress)) {
                        this.connection.state = 0;
                        GamepadConnection closedConnection = this.connection;
                        this.connection = null;
                        if (this.listener != null) {
                            this.listener.onDisconnected(closedConnection);
                            break;
                        }
                    }
                    break;
                case 9:
                    if (this.connection != null && this.connection.address.equals(socketAddress)) {
                        GameListResponse gameListResponse = msg.getGameListResponse();
                        String gameList = gameListResponse.getGameList();
                        // Operation 1 delivers a full list and 2 an update, both to the listener
                        // requestGameList stored last; any other value is ignored.
                        switch (gameListResponse.getOperation()) {
                            case 1:
                                this.gameListListener.onReceived(GameListParser.parseGameList(gameList));
                                break;
                            case 2:
                                this.gameListListener.onUpdated(GameListParser.parseGameList(gameList));
                                break;
                        }
                    }
                    break;
                case 11:
                    // The start-game result needs nothing; the next heartbeat carries the game.
                    break;
            }
        }
    }

    /**
     * Removes and returns the oldest queued message, or null when the queue is empty.
     */
    private OutgoingMessage nextOutgoing() {
        synchronized (this.outgoing) {
            if (this.outgoing.isEmpty()) {
                return null;
            }
            return this.outgoing.removeFirst();
        }
    }

    public final void startGame(int gameId) {
        // Reading the field once keeps the null check and the send address on the same connection
        // if another thread swaps it.
        GamepadConnection current = this.connection;
        if (current == null) {
            return;
        }
        StartGameReqBuilder reqBuilder = StartGameRequest.newBuilder();
        reqBuilder.setClientId(this.pid);
        reqBuilder.setGameId(gameId);
        KOMsgBuilder builder = KOMsg.newBuilder();
        builder.setCmdtype(10);
        builder.setStartGameReq(reqBuilder);
        enqueue(new OutgoingMessage(builder.build(), current.address));
    }

    /**
     * Does nothing unless there is a connection with an address and a listener is given; each
     * request replaces the earlier listener.
     */
    public final void requestGameList(BatchListener batchListener) {
        if (this.connection != null && this.connection.address != null && batchListener != null) {
            this.gameListListener = batchListener;
            PullGameListReqBuilder reqBuilder = PullGameListReq.newBuilder();
            reqBuilder.setClientId(this.pid);
            KOMsgBuilder builder = KOMsg.newBuilder();
            builder.setCmdtype(8);
            builder.setGameListReq(reqBuilder);
            enqueue(new OutgoingMessage(builder.build(), this.connection.address));
        }
    }

    public final boolean connect(GamepadConnection gamepadConnection) {
        synchronized (this) {
            // Drops any current session before the new host replies; a null argument throws at the
            // state write.
            this.connection = null;
            this.pendingConnection = gamepadConnection;
            this.pendingConnection.state = 1;
        }
        KOMsgBuilder builder = KOMsg.newBuilder();
        ConnectReqBuilder reqBuilder = ConnectReq.newBuilder();
        reqBuilder.setName(this.name);
        reqBuilder.setPid(this.pid);
        reqBuilder.setClientVersion(this.clientVersion);
        builder.setCmdtype(3);
        builder.setCreq(reqBuilder.build());
        enqueue(new OutgoingMessage(builder.build(), gamepadConnection.address));
        // Cancels any pending timers, so only the new 3-second message 3 is outstanding; the
        // result always reads true, and the outcome arrives later through the listener.
        this.handler.removeMessages(2);
        this.handler.removeMessages(3);
        this.handler.sendEmptyMessageDelayed(3, 3000L);
        return true;
    }

    @SuppressLint("HandlerLeak")
    public final boolean start() {
        // The handler and socket thread are each created once; if the socket fails to start,
        // socketThread stays null and a later call tries again.
        if (this.handler == null) {
            this.handler = new HeartbeatHandler(this);
        }
        if (this.socketThread == null) {
            boolean started = GamepadSocket.getInstance().start();
            if (!started) {
                return false;
            }
            this.socketThread = new Thread(new SocketLoop(this), "");
            this.socketThread.start();
            this.handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }

    public final void configure(String name, String pid, String clientVersion) {
        this.name = name;
        this.pid = pid;
        // Clears any listener, so setListener must be called after configure.
        this.listener = null;
        this.clientVersion = clientVersion;
        this.clientMode = 4;
    }

    public final void sendEvent(GamepadEvent gamepadEvent) {
        GamepadConnection current = this.connection;
        // Events are dropped when there is no accepted connection, including the time between
        // connect and its reply, or when its state is 0.
        if (current == null || current.state == 0) {
            return;
        }
        enqueue(new OutgoingMessage(gamepadEvent.toMessage(), current.address));
    }

    /**
     * Resends the connect request to the current address without the client version; it returns
     * true even when nothing was sent.
     */
    public final boolean reconnect() {
        if (this.connection != null) {
            KOMsgBuilder builder = KOMsg.newBuilder();
            ConnectReqBuilder reqBuilder = ConnectReq.newBuilder();
            reqBuilder.setName(this.name);
            reqBuilder.setPid(this.pid);
            builder.setCmdtype(3);
            builder.setCreq(reqBuilder.build());
            enqueue(new OutgoingMessage(builder.build(), this.connection.address));
        }
        return true;
    }

    public final boolean disconnect() {
        this.handler.removeMessages(2);
        // Only queues the quit; connection stays set until a type-6 message from that address
        // arrives, and the result is false when there is none.
        return this.connection != null && sendQuit(this.connection.address);
    }

    public final synchronized GamepadConnection getCurrentConnection() {
        // While connecting, this returns the pending connection, whose state is 1.
        return this.connection == null ? this.pendingConnection : this.connection;
    }

    @Override
    public final boolean hasPending() {
        return !this.outgoing.isEmpty();
    }

    public final boolean isConnected() {
        // State 2 is set only by a heartbeat reply, so a just-promoted connection reads as not
        // connected until the next type-4 reply.
        return this.connection != null && this.connection.state == 2;
    }

    @Override
    public final OutgoingMessage pollOutgoing() {
        return nextOutgoing();
    }

    @Override
    public final void receive(KOMsg msg, SocketAddress socketAddress) {
        handleMessage(msg, socketAddress);
    }

    public final void setListener(MessageListener messageListener) {
        this.listener = messageListener;
    }
}
