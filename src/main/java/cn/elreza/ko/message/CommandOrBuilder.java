/*
 * Type shared by Command and CommandBuilder, adding nothing to MessageOrBuilder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CommandOrBuilder extends MessageOrBuilder
{
}
