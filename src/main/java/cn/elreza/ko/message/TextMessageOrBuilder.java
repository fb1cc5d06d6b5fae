/*
 * Shared type of TextMessage and TextMessageBuilder; it declares nothing beyond MessageOrBuilder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

public interface TextMessageOrBuilder extends MessageOrBuilder {
}
