package cn.elreza.gamepad.net;

import com.google.a.ff;

/**
 * Read access shared by ConnectReq and its builder: presence checks plus String and byte forms of
 * each field.
 */
public interface ConnectReqOrBuilder extends ff {

	boolean hasPid();

	/**
	 * Returns an empty string when pid is absent; hasPid tells the two cases apart.
	 */
	String getPid();

	com.google.a.g getPidBytes();

	boolean hasName();

	String getName();

	com.google.a.g getNameBytes();

	boolean hasClientVersion();

	String getClientVersion();

	com.google.a.g getClientVersionBytes();

}
