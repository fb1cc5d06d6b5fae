/*
 * Read-only view shared by StartGameResponse and its builder. The has-methods report whether each
 * field was set.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StartGameResponseOrBuilder extends MessageOrBuilder {
    int getResult();

    String getServerId();

    ByteString getServerIdBytes();

    boolean hasResult();

    boolean hasServerId();
}
