package cn.elreza.gamepad.net;

/**
 * Callbacks for requests, responses and errors on a GamepadConnection, plus GameConfig events.
 */
public interface MessageListener {

	void onRequest(GamepadConnection link);

	void onResponse(GamepadConnection link);

	void onEvent(GameConfig param);

	void onError(GamepadConnection link);

}
