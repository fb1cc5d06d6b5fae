/*
 * Sends a back request to the fragment's listener when the no-network screen's back button is
 * pressed, and does nothing if no listener is set.
 */
package cn.elreza.ko.remote.fragments;

import android.view.View;

final class NoNetWorkClickListener implements View.OnClickListener {
    final NoNetWorkFragment fragment;

    NoNetWorkClickListener(NoNetWorkFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getListener() != null) {
            fragment.getListener().onBack();
        }
    }
}
