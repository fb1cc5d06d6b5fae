/*
 * Read-only interface shared by KOMsg and its builder; declares no members.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.MessageOrBuilder;

public interface KOMsgOrBuilder
        extends MessageOrBuilder {

}
