package cn.elreza.ko.gamepad;

import cn.elreza.ko.gamepad.views.MovementListener;

final class VirtualHandleListener implements MovementListener {
    final VirtualHandleFragment fragment;

    VirtualHandleListener(final VirtualHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMove(int pad_id1, int pad_id2) {
        // The callback's two arguments reach dispatchInput in swapped order.
        fragment.dispatchInput(pad_id2, pad_id1);
    }
}
