/*
 * Carries one controller input and wraps it in a KOMsg with command type 7. The message's event
 * request holds either a digital pad value or an analog stick position.
 */
package cn.elreza.gamepad.net;

import java.io.Serializable;

public final class GamepadEvent implements Serializable {
    public int action;
    public float analogX;
    public float analogY;
    public int emuType;
    public int eventType = 0;
    public int padData;

    public final KOMsg toMessage() {
        KOMsgBuilder builder = KOMsg.newBuilder();
        EmuEventRequestBuilder reqBuilder = EventReq.newBuilder();
        reqBuilder.setEtype(this.eventType);
        reqBuilder.setAction(this.action);
        reqBuilder.setEmuType(this.emuType);
        // Event type 1 sends padData only. Any other type sends analogX and analogY instead.
        if (this.eventType == 1) {
            reqBuilder.setPaddata(this.padData);
        } else {
            reqBuilder.setAnalogx(this.analogX);
            reqBuilder.setAnalogy(this.analogY);
        }
        builder.setCmdtype(7);
        builder.setEreq(reqBuilder.build());
        return builder.build();
    }
}
