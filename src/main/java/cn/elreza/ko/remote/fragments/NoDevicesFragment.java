/*
 * Screen shown when a scan finds no device. It inflates the empty-result layout and wires its
 * three buttons to one NoDevicesClickListener. Each press becomes a FragmentCallback call: retry,
 * open the connection guide, or go back. Every action does nothing while no listener is set.
 */
package cn.elreza.ko.remote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.remote.R;

public class NoDevicesFragment extends KoBaseFragment {
    private static final Logger LOG = Logger.getLogger(NoDevicesFragment.class);

    /**
     * The name is stored under the "TAG" argument key, so it survives re-creation of the fragment
     * by the framework.
     */
    public static NoDevicesFragment newInstance(String name) {
        NoDevicesFragment nofrag = new NoDevicesFragment();
        Bundle args = new Bundle();
        args.putString("TAG", name);
        nofrag.setArguments(args);
        return nofrag;
    }

    public final void retryScan() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    public final void showConnectionGuide() {
        if (listener != null) {
            // The guide address is handed to the host as a plain string; opening it is left to the
            // listener.
            listener.onOpenUrl("tv.remote-guide.example/connection_guide");
        }
    }

    public final void goBack() {
        if (listener != null) {
            listener.onBack();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up on the freshly inflated root, so these ids must exist in this
        // layout, or setting the click listener below fails on a null view.
        View view = inflater.inflate(R.layout.remote_fragment_device_wifi_none, null);
        Button retryButton = (Button) view.findViewById(R.id.btn_retry);
        Button backButton = (Button) view.findViewById(R.id.btn_back);
        Button guideButton = (Button) view.findViewById(R.id.btn_connection_guide);
        NoDevicesClickListener clickListener = new NoDevicesClickListener(this, (byte) 0);
        retryButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        guideButton.setOnClickListener(clickListener);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
