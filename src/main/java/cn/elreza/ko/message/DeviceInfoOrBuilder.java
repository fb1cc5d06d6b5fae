/*
 * Empty shared supertype of DeviceInfo and DeviceInfoBuilder beyond MessageOrBuilder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.MessageOrBuilder;

public interface DeviceInfoOrBuilder
    extends MessageOrBuilder {

}
