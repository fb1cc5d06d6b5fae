/*
 * Base for the remote's fragments: it holds the optional FragmentCallback that subclasses notify.
 * It also reports each page's visible span to StatsTracker, keyed by the concrete class's simple
 * name.
 */
package cn.elreza.ko.remote.fragments;

import android.support.v4.app.Fragment;

import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.log.Logger;

public class KoBaseFragment extends Fragment {
    private static final Logger LOG = Logger.getLogger(KoBaseFragment.class);

    FragmentCallback listener;

    public final void setListener(FragmentCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.onPageStart(getClass().getSimpleName());
    }

    /**
     * Final so subclasses cannot drop the page-end report that pairs with onResume's page-start.
     */
    @Override
    public final void onPause() {
        super.onPause();
        StatsTracker.onPageEnd(getClass().getSimpleName());
    }

    public final FragmentCallback getListener() {
        return listener;
    }
}
