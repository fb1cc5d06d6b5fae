/*
 * Each click flips the fragment's mode between 1 and 2, then refreshes its mode view; any value
 * other than 1 becomes 1.
 */
package cn.elreza.ko.gamepad;

import android.view.View;

/**
 * Toggle listener of virtual mode
 */
final class VirtualModeToggleListener implements View.OnClickListener {
    final VirtualHandleFragment fragment;

    VirtualModeToggleListener(VirtualHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mode == 1) {
            fragment.mode = 2;
        } else {
            fragment.mode = 1;
        }
        fragment.updateModeView();
    }
}
