/*
 * Read accessors for the message's fields: a String and a ByteString view of each text field, the
 * operation value, and a presence check per field.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GameListResponseOrBuilder extends MessageOrBuilder {
    String getGameList();

    ByteString getGameListBytes();

    int getOperation();

    String getServerId();

    ByteString getServerIdBytes();

    boolean hasGameList();

    boolean hasOperation();

    boolean hasServerId();
}
