/*
 * Passes key-bit changes from the virtual handle view straight to
 * VirtualHandleFragment.dispatchInput, with the action as the first argument.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.views.VirtualHandleChangeCallback;

final class VirtualHandleChangeListener implements VirtualHandleChangeCallback {
    final VirtualHandleFragment fragment;

    VirtualHandleChangeListener(final VirtualHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(int keyBits, int action) {
        fragment.dispatchInput(action, keyBits);
    }
}
