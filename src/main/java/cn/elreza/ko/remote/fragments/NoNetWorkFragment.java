/*
 * Shows the not-connected layout and wires its single back button to a NoNetWorkClickListener,
 * which asks the host to go back.
 */
package cn.elreza.ko.remote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.remote.R;

public class NoNetWorkFragment extends KoBaseFragment {
    private static final Logger LOG = Logger.getLogger(NoNetWorkFragment.class);

    /**
     * The name is kept under the "TAG" argument key, so it survives re-creation of the fragment by
     * the framework.
     */
    public static NoNetWorkFragment newInstance(String name) {
        NoNetWorkFragment nonetfrag = new NoNetWorkFragment();
        Bundle args = new Bundle();
        args.putString("TAG", name);
        nonetfrag.setArguments(args);
        return nonetfrag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back button id must exist in this layout, or attaching the click listener fails on a
        // null view.
        View view = inflater.inflate(R.layout.remote_fragment_device_wifi_not_connected, null);
        ((Button) view.findViewById(R.id.btn_network_back)).setOnClickListener(new NoNetWorkClickListener(this));
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
