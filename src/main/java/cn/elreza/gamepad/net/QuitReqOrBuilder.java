/*
 * Declares read access to pid as a String or ByteString, plus its presence check; QuitReq
 * implements it.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface QuitReqOrBuilder extends MessageOrBuilder {
    String getPid();

    ByteString getPidBytes();

    boolean hasPid();
}
