package cn.elreza.gamepad.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The timers of ConnectionManager: 1 is posted once after start and needs nothing; 2 is the
 * heartbeat, which re-sends ConnectReq every 3 s while connected; 3 ends a connect that got no
 * answer. A lost or failed connection goes to the listener's onResponse with state 0.
 */
final class HeartbeatHandler extends Handler {
    private final ConnectionManager manager;
    /**
     * Each ConnectResp stamps the connection's createTime; a box that leaves three heartbeats
     * unanswered is taken as gone.
     */
    private long lastAnswer;
    private int missed;

    HeartbeatHandler(ConnectionManager manager) {
        // Bound to the main looper, so handleMessage and the listener calls run on the UI thread.
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        GamepadConnection lost = null;
        synchronized (manager) {
            if (msg.what == 3 && manager.pendingConnection != null) {
                lost = manager.pendingConnection;
                manager.pendingConnection = null;
            } else if (msg.what == 2 && manager.connection != null) {
                // An unchanged createTime since the last tick counts as a miss. Stamped at tick A
                // and the same at B, C and D gives 1, 2, 3: dropped about 9 s after A.
                missed = manager.connection.createTime == lastAnswer ? missed + 1 : 0;
                lastAnswer = manager.connection.createTime;
                // The connection is dropped without re-posting 2, so the heartbeat stops until
                // something posts it again.
                if (missed >= 3) {
                    lost = manager.connection;
                    manager.connection = null;
                } else {
                    manager.reconnect();
                    sendEmptyMessageDelayed(2, 3000L);
                }
            }
        }
        // This runs outside the lock, so the listener never runs while manager is held.
        if (lost != null) {
            lost.state = 0;
            if (manager.listener != null) {
                manager.listener.onDisconnected(lost);
            }
        }
    }
}
