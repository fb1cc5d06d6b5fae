/*
 * Declares read accessors for the client id and user id, each as a String or ByteString, plus
 * presence checks. PullGameListReq implements it.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PullGameListReqOrBuilder extends MessageOrBuilder {
    String getClientId();

    ByteString getClientIdBytes();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasClientId();

    boolean hasUserId();
}
