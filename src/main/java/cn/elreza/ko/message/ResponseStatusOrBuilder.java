package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of ResponseStatus; it adds nothing beyond MessageOrBuilder.
 */
public interface ResponseStatusOrBuilder extends MessageOrBuilder {
}
