/*
 * Read-only view shared by StartGameRequest and its builder. The has-methods report whether each
 * field was set.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StartGameRequestOrBuilder extends MessageOrBuilder {
    String getClientId();

    ByteString getClientIdBytes();

    int getGameId();

    boolean hasClientId();

    boolean hasGameId();
}
