package cn.elreza.gamepad.net;

import java.net.SocketAddress;

/**
 * Bridge between SocketLoop and the handler: incoming messages go to receive, outgoing ones come
 * from pollOutgoing.
 */
interface SocketHandler {

	void receive(KOMsg msg, SocketAddress address);

	OutgoingMessage pollOutgoing();
	
	/**
	 * Checked after each batch of keys to decide whether the key also asks for write readiness.
	 */
	boolean hasPending();

}
