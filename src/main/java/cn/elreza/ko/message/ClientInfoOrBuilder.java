/*
 * Type shared by ClientInfo and ClientInfoBuilder, adding nothing to MessageOrBuilder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ClientInfoOrBuilder extends MessageOrBuilder
{
}
