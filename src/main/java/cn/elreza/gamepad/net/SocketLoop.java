/*
 * Runs the network loop on the GamepadSocket singleton until its stopped flag is set. Each pass
 * selects with a short timeout, parses every received datagram as a KOMsg, and passes it with its
 * sender to the socket's SocketHandler. On a writable key it sends at most one OutgoingMessage
 * polled from that handler. After each pass the key's interest set is rebuilt from hasPending, and
 * the timeout backs off while nothing is queued.
 */
package cn.elreza.gamepad.net;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.util.Iterator;

final class SocketLoop implements Runnable {

	final ConnectionManager manager;

	SocketLoop(ConnectionManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		GamepadSocket s = GamepadSocket.getInstance();

		// select timeout grows while nothing is waiting to be sent
		long[] timeouts = new long[] {1, 2, 4, 8, 16};
		// i indexes timeouts, rising by one on each idle pass and capping at the last entry. Five
		// idle passes therefore wait 1, 2, 4, 8 and 16 ms, then 16 ms from then on, and any
		// pending output resets i to 0.
		int i = 0;
		loop:
		while(!s.stopped) {
			Iterator<SelectionKey> it;
			try {
				// Selector errors skip the pass, and the loop condition rechecks stopped before
				// selecting again.
				s.selector.select(timeouts[i]);
				it = s.selector.selectedKeys().iterator();
			} catch(ClosedSelectorException e) {
				continue;
			} catch (IOException e) {
				continue;
			}

			SocketAddress sender = null;
			while(it.hasNext()) {
				SelectionKey key;
				try {
					key = it.next();
					it.remove();
					if(!key.isValid()) {
						continue;
					}

					// рид сигнал
					if(key.isReadable()) {
						DatagramChannel channel = (DatagramChannel) key.channel();
						SocketAttachment sa = (SocketAttachment) key.attachment();
						((Buffer) sa.buffer).clear();
						sender = channel.receive(sa.buffer);
						KOMsg msg = null;
						try {
							// Only the bytes actually received, up to position(), are copied, so
							// parsing ignores stale data left in the 8192-byte array. A malformed
							// datagram leaves msg null and is dropped.
							int size = sa.buffer.position();
							byte[] data = sa.buffer.array();
							byte[] datagram = new byte[size];
							for(int j = 0; j < size; j += 1) {
								datagram[j] = data[j];
							}
							msg = KOMsg.parseFrom(datagram);
						} catch(Exception e) {
							e.printStackTrace();
						}
						SocketHandler handler = s.handler;
						if(msg != null && handler != null) {
							handler.receive(msg, sender);
						}
						// Switches to write interest so the next pass can send. The block after
						// this loop may override it.
						key.interestOps(SelectionKey.OP_WRITE);
					} else if(key.isWritable()) {
						SocketHandler handler = s.handler;
						if(handler != null) {
							OutgoingMessage out = handler.pollOutgoing();
							if(out != null) {
								DatagramChannel channel = (DatagramChannel) key.channel();
								// Sends one message per writable key per pass; the rest of the
								// queue waits for later passes.
								channel.send(ByteBuffer.wrap(out.message.toByteArray()), out.address);
							}
						}
						key.interestOps(SelectionKey.OP_READ);
					}
				} catch(ClosedSelectorException e) {
					continue loop;
				} catch (IOException e) {
					continue;
				}
			}

			try {
				SelectionKey selectionKey = s.selectionKey;
				if(selectionKey.isValid()) {
					SocketHandler handler = s.handler;
					// With nothing to send, only read interest remains, so select waits for a
					// datagram or the timeout.
					if(handler == null || !handler.hasPending()) {
						selectionKey.interestOps(SelectionKey.OP_READ);
						i += 1;
						if(i >= timeouts.length) {
							i = timeouts.length - 1;
						}
					} else {
						selectionKey.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
						i = 0;
					}
				}
			} catch(ClosedSelectorException e) {
				continue loop;
			}
		}
		// Reached once stopped is true: closes the registered channels and leaves the flag set.
		s.release();
		GamepadSocket.getInstance().stopped=true;
	}
}
