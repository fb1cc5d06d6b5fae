/*
 * Forwards movement key bits from the virtual handle to VirtualHandleFragment.dispatchInput, with
 * the action passed first.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.views.MovementListener;

final class VirtualHandleListener implements MovementListener {
    final VirtualHandleFragment fragment;

    VirtualHandleListener(final VirtualHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMove(int keyBits, int action) {
        fragment.dispatchInput(action, keyBits);
    }
}
