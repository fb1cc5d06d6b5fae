package cn.elreza.gamepad.net;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of SearchResp; it adds nothing beyond MessageOrBuilder.
 */
public interface SearchRespOrBuilder extends MessageOrBuilder {
}
