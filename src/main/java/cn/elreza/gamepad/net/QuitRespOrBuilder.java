/*
 * Declares read accessors for pid and state with their presence checks; QuitResp implements it.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface QuitRespOrBuilder extends MessageOrBuilder {
    String getPid();

    ByteString getPidBytes();

    int getState();

    boolean hasPid();

    boolean hasState();
}
