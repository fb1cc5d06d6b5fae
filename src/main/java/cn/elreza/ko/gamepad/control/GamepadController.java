package cn.elreza.ko.gamepad.control;

import cn.elreza.gamepad.net.ConnectionManager;
import cn.elreza.gamepad.net.GamepadConnection;
import cn.elreza.gamepad.net.GamepadEvent;
import cn.elreza.ko.log.Logger;

public class GamepadController {
  private static final Logger logger = Logger.getLogger(GamepadController.class);
  private static GamepadController instance = null;
  private static int keyMask = 0;
  private ConnectionManager client = null;
  private GamepadConnection state;
  private long lastSendTime = 0L;
  private long lastRecvTime = 0L;
  private int pendingFlags = 0;

  private GamepadController(ConnectionManager client) {
    this.client = client;
  }

  public static void resetKeyMask() {
    keyMask = 0;
  }

  public final void sendKeyCode(int gameId) {
    this.client.startGame(gameId);
  }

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

  public final void updateKeys(int emuType, int keyboard, int keys) {
    GamepadEvent event = new GamepadEvent();
    event.eventType = 1;
    event.action = -1;
    event.emuType = emuType;
    // keyboard 0 sets the key bits, any other value toggles them
    if (keyboard == 0) {
      keyMask |= keys;
    } else {
      keyMask ^= keys;
    }
    Logger log = logger;
    new StringBuilder().append("upDateKeys mkeys").append(Integer.toBinaryString(keyMask)).toString();
    event.padData = keyMask;
    this.client.sendEvent(event);
  }

  public final void setState(GamepadConnection state) {
    this.state = state;
  }

  public final void sendListener(GamepadListener gamepad) {
    this.client.requestGameList(gamepad);
  }

  public final void sendCommand(GamepadCallback callback) {
    this.client.setListener(callback);
  }

  public final void connect(String deviceId, String nickName, String ip) {
    this.client.configure(deviceId, nickName, ip);
    this.client.start();
  }

  public final GamepadConnection getState() {
    return this.state;
  }

  public final void setPlayerIndex(int paramInt) {
    this.playerIndex = paramInt;
  }

  public final void releaseState(GamepadConnection paramGamepadConnection) {
    if (paramGamepadConnection != null) {
      this.client.connect(paramGamepadConnection);
      this.state = null;
    }
  }

  public final boolean isConnected() {
    if (this.client == null) {
      return false;
    }
    return this.client.isConnected();
  }

  private int playerIndex = 0;

  public final boolean isReady() {
    return this.client.disconnect();
  }

  public final boolean isGameRunning() {
    GamepadConnection localGamepadConnection = this.client.getCurrentConnection();
    return (localGamepadConnection != null) && (localGamepadConnection.gameInfo != null)
        && (!localGamepadConnection.gameInfo.isDefaultName());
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
