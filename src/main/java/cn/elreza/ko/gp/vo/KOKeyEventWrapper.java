/*
 * Wraps a KOKeyEvent and an event time on top of DKeyEvent so the wrapper can be matched against
 * Android KeyEvents.
 */
package cn.elreza.ko.gp.vo;

import android.view.KeyEvent;

import com.yunos.tv.exdeviceservice.keyboard.DKeyEvent;

public class KOKeyEventWrapper extends DKeyEvent {

    /**
     * Static and not final, so changing it affects every wrapper at once.
     */
    private static int eventTimeToleranceMs = 100;

    public KOKeyEvent keyEvent;
    public long eventTime;

    // Matches a platform KeyEvent with the same action and code within the time tolerance.
    @Override
    public boolean equals(Object o) {
        if (o instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) o;
            // The bound is strict, and eventTime must use the KeyEvent uptime clock: an eventTime
            // of 1000 matches 1099 but not 1100.
            if (Math.abs(keyEvent.getEventTime() - this.eventTime) < eventTimeToleranceMs
                    && keyEvent.getAction() == this.keyEvent.action
                    && keyEvent.getKeyCode() == this.keyEvent.keyCode) {
                return true;
            }
        }
        // Any other object falls back to DKeyEvent's own equality.
        return super.equals(o);
    }
}
