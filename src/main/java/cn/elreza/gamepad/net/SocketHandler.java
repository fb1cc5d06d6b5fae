package cn.elreza.gamepad.net;

import java.net.SocketAddress;

/**
 * Bridge between SocketLoop and message handling: incoming messages go to send, outgoing ones come
 * from pollOutgoing.
 */
interface SocketHandler {

	void send(KOMsg msg, SocketAddress address);

	OutgoingMessage pollOutgoing();
	
	/**
	 * Checked after each batch of keys to decide whether the key also asks for write readiness.
	 */
	boolean hasPending();

}
