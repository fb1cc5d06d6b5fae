/*
 * Lazily created singleton whose start opens a selector and a non-blocking datagram channel. It
 * registers the channel for both read and write with a SocketAttachment, then clears stopped.
 * SocketLoop reads selector, selectionKey, stopped and handler directly from these fields, and
 * release closes every registered channel.
 */
package cn.elreza.gamepad.net;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;

/**
 * Non-blocking UDP socket on port 31122, driven by a single selector.
 */
public final class GamepadSocket {
	private static GamepadSocket instance;
	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static final synchronized GamepadSocket getInstance() {
		if(instance == null) {
			instance = new GamepadSocket();
		}
		return instance;
	}

	Selector selector;
	boolean stopped;
	SelectionKey selectionKey;
	SocketHandler handler;

	public final boolean start() {
		try {
			selector = Selector.open();
			InetSocketAddress address = new InetSocketAddress(31122);
			DatagramChannel channel = DatagramChannel.open();
			channel.socket().bind(address);
			channel.configureBlocking(false);
			selectionKey = channel.register(selector, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
			selectionKey.attach(new SocketAttachment(this));
			stopped = false;
		} catch(IOException e) {
			// Any setup failure is reported only through the false return.
			return false;
		}
		return true;
	}

	/**
	 * An IOException on one key makes the result false, but the remaining keys are still cancelled
	 * and closed.
	 */
	final boolean release() {
		Iterator<SelectionKey> it = selector.keys().iterator();
		boolean ok = true;
		while(it.hasNext()) {
			try {
				SelectionKey key = it.next();
				key.cancel();
				key.channel().close();
				it.remove();
			} catch (IOException e) {
				ok = false;
				continue;
			} catch(Exception e) {
				Log.e("GPSocket", "release", e);
				continue;
			}
		}
		return ok;
	}
}
