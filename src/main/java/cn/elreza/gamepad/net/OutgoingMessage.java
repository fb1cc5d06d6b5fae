/*
 * Pairs a KOMsg with its destination; SocketLoop sends message's bytes to address.
 */
package cn.elreza.gamepad.net;

import java.net.SocketAddress;

public final class OutgoingMessage {

	KOMsg message;
	SocketAddress address;

	public OutgoingMessage(KOMsg message, SocketAddress address) {
		this.message = message;
		this.address = address;
	}

}
