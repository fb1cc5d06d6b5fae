package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.views.VirtualHandleChangeCallback;

final class VirtualHandleChangeListener implements VirtualHandleChangeCallback {
    final VirtualHandleFragment fragment;

    VirtualHandleChangeListener(final VirtualHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(int pad_id1, int pad_id2) {
        // As with movement, the arguments are passed in reverse order.
        fragment.dispatchInput(pad_id2, pad_id1);
    }
}
