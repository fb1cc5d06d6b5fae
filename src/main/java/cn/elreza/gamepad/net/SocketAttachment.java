package cn.elreza.gamepad.net;

import java.nio.ByteBuffer;

/**
 * Receive buffer attached to the socket's selection key.
 * 
 */
final class SocketAttachment {

	final GamepadSocket owner;
	int bufferSize;
	ByteBuffer buffer;

	public SocketAttachment(GamepadSocket owner) {
		this.owner = owner;
		// 8192 bytes is the largest datagram kept whole; a longer one is cut short by
		// DatagramChannel.receive.
		bufferSize = 8192;
		buffer = ByteBuffer.allocate(bufferSize);
	}

}
