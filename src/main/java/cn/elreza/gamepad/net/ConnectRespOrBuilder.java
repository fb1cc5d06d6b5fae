/*
 * Read-only view of ConnectResp's five fields. Each string field has both a String getter and a
 * ByteString getter, and each field has a has method that tells whether it was set rather than
 * holding its default.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ConnectRespOrBuilder extends MessageOrBuilder {
    GameInfo getGame();

    GameInfoOrBuilder getGameOrBuilder();

    String getName();

    ByteString getNameBytes();

    String getPid();

    ByteString getPidBytes();

    int getServiceType();

    String getServiceVersion();

    ByteString getServiceVersionBytes();

    boolean hasGame();

    boolean hasName();

    boolean hasPid();

    boolean hasServiceType();

    boolean hasServiceVersion();
}
