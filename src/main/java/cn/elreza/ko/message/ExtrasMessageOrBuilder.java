package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of ExtrasMessage; it adds nothing beyond MessageOrBuilder.
 */
public interface ExtrasMessageOrBuilder extends MessageOrBuilder {
}
