/*
 * Read-only view of EventReq's six fields, pairing each getter with a has method that tells a set
 * field from a default zero.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.MessageOrBuilder;

public interface EventReqOrBuilder extends MessageOrBuilder {
    int getAction();

    float getAnalogx();

    float getAnalogy();

    int getEmuType();

    int getEtype();

    int getPaddata();

    boolean hasAction();

    boolean hasAnalogx();

    boolean hasAnalogy();

    boolean hasEmuType();

    boolean hasEtype();

    boolean hasPaddata();
}
