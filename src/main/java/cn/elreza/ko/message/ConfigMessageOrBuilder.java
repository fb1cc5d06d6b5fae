package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of ConfigMessage; it adds nothing beyond MessageOrBuilder.
 */
public interface ConfigMessageOrBuilder extends MessageOrBuilder {
}
