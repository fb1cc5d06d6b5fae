/*
 * Forwards each direction change to RemoteControlFragment.sendKey, swapping the argument order
 * from (keyBits, action) to (action, keyBits).
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.views.MovementListener;

final class RemoteControlListener implements MovementListener {

    final RemoteControlFragment fragment;

    RemoteControlListener(RemoteControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMove(int keyBits, int action) {
        RemoteControlFragment.sendKey(fragment, action, keyBits);
    }
}
