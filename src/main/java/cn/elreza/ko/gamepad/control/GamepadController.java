/*
 * A process-wide singleton, created lazily around the ConnectionManager singleton. It turns pad
 * input into GamepadEvent objects sent through that manager, and forwards the connect, listener,
 * game-list and start-game calls. It also stores a selected connection and a player index for
 * callers. Key state lives in a static bit mask, so each key change sends the whole current mask.
 */
package cn.elreza.ko.gamepad.control;

import cn.elreza.gamepad.net.ConnectionManager;
import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.gamepad.net.GamepadEvent;
import cn.elreza.ko.log.Logger;

public class GamepadController {
  private static final Logger logger = Logger.getLogger(GamepadController.class);
  private static GamepadController instance = null;
  /**
   * Static, so it outlives any single connection until resetKeyMask clears it.
   */
  private static int keyMask = 0;
  private ConnectionManager client = null;
  private GamepadConnection selectedConnection;
  private long lastSendTime = 0L;
  private long lastRecvTime = 0L;
  private int pendingFlags = 0;

  private GamepadController(ConnectionManager client) {
    this.client = client;
  }

  public static void resetKeyMask() {
    keyMask = 0;
  }

  public final void startGame(int gameId) {
    this.client.startGame(gameId);
  }

  /**
   * Analog events use eventType 2 and action 0. If there is no client, nothing is sent.
   */
  public final void sendAnalog(int type, float deltaX, float deltaY) {
    if (this.client != null) {
      GamepadEvent event = new GamepadEvent();
      event.eventType = 2;
      event.action = 0;
      event.emuType = type;
      event.analogX = deltaX;
      event.analogY = deltaY;
      this.client.sendEvent(event);
    }
  }

  /**
   * Key events use eventType 1 and action -1 and carry the whole mask. For example, mask 0b0011
   * with action 1 and keys 0b0010 gives 0b0001, and then action 0 with keys 0b0100 gives 0b0101.
   */
  public final void updateKeys(int emuType, int action, int keys) {
    GamepadEvent event = new GamepadEvent();
    event.eventType = 1;
    event.action = -1;
    event.emuType = emuType;
    // action 0 (a press) sets the key bits, any other value toggles them
    if (action == 0) {
      keyMask |= keys;
    } else {
      keyMask ^= keys;
    }
    event.padData = keyMask;
    this.client.sendEvent(event);
  }

  public final void setSelectedConnection(GamepadConnection connection) {
    this.selectedConnection = connection;
  }

  public final void requestGameList(GamepadListener gamepad) {
    this.client.requestGameList(gamepad);
  }

  public final void setListener(GamepadCallback callback) {
    this.client.setListener(callback);
  }

  public final void start(String name, String pid, String clientVersion) {
    this.client.configure(name, pid, clientVersion);
    this.client.start();
  }

  public final GamepadConnection getSelectedConnection() {
    return this.selectedConnection;
  }

  /**
   * Only stored here. The game list's click handler compares it with a game's id to decide whether
   * to start that game.
   */
  public final void setPlayerIndex(int playerIndex) {
    this.playerIndex = playerIndex;
  }

  public final void connect(GamepadConnection connection) {
    // A null connection is ignored. After the connection is handed to the client, the stored
    // selection is cleared.
    if (connection != null) {
      this.client.connect(connection);
      this.selectedConnection = null;
    }
  }

  public final boolean isConnected() {
    if (this.client == null) {
      return false;
    }
    return this.client.isConnected();
  }

  private int playerIndex = 0;

  public final boolean disconnect() {
    return this.client.disconnect();
  }

  /**
   * A game counts as running when the current connection has game info whose name is not the
   * default one.
   */
  public final boolean isGameRunning() {
    GamepadConnection connection = this.client.getCurrentConnection();
    return (connection != null) && (connection.gameInfo != null)
        && (!connection.gameInfo.isDefaultName());
  }

  public final int getPlayerIndex() {
    return this.playerIndex;
  }

  public static GamepadController getInstance() {
    if (instance == null) {
      instance = new GamepadController(ConnectionManager.getInstance());
    }
    return instance;
  }
}
