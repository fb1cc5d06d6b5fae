package cn.elreza.gamepad.net;

/**
 * Callbacks for a GamepadConnection: connected, lost, each heartbeat reply, and a change of game.
 */
public interface MessageListener {

	void onConnected(GamepadConnection link);

	void onDisconnected(GamepadConnection link);

	void onGameChanged(GameConfig param);

	void onHeartbeat(GamepadConnection link);

}
