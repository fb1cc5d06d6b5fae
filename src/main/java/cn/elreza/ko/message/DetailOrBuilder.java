/*
 * Shared read type of Detail and DetailBuilder, adding nothing to MessageOrBuilder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

public interface DetailOrBuilder extends MessageOrBuilder {
}
