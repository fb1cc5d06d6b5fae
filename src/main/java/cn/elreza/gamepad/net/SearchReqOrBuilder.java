package cn.elreza.gamepad.net;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of SearchReq; it adds nothing beyond MessageOrBuilder.
 */
public interface SearchReqOrBuilder extends MessageOrBuilder {
}
