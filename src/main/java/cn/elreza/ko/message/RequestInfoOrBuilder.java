package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of RequestInfo; it adds nothing beyond MessageOrBuilder.
 */
public interface RequestInfoOrBuilder extends MessageOrBuilder {
}
