/*
 * Read-only view of the three ConnectReq strings, each offered as a presence check, a decoded
 * String and raw UTF-8 bytes; ConnectReq implements it.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.MessageOrBuilder;

public interface ConnectReqOrBuilder extends MessageOrBuilder {

	boolean hasPid();

	String getPid();

	com.google.protobuf.ByteString getPidBytes();

	boolean hasName();

	String getName();

	com.google.protobuf.ByteString getNameBytes();

	boolean hasClientVersion();

	String getClientVersion();

	com.google.protobuf.ByteString getClientVersionBytes();

}
