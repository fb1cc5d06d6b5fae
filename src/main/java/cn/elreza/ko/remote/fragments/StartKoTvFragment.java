/*
 * Shows one target device with a sweeping radar and a connect button that starts disabled.
 * setDevice must run before the view is created, since onCreateView and onActivityCreated read the
 * device. In onActivityCreated, a device on port 31121 enables the button, stops the radar and
 * goes straight to the listener's onConnect. Any other port starts a DeviceScanner scan reported
 * to a StartKoTvScanListener. setProgress and setButtonEnabled update the view from outside, and
 * onDestroy cancels any pending connection.
 */
package cn.elreza.ko.remote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.R;
import cn.elreza.ko.remote.scan.DeviceScanner;
import cn.elreza.ko.remote.views.RadarView;

public class StartKoTvFragment extends KoBaseFragment {
    private static final Logger LOG = Logger.getLogger(StartKoTvFragment.class);
    /**
     * Target device, set through setDevice and read by onCreateView for its icon and subtitle.
     */
    ServiceEndpoint device;
    RadarView radarView;
    TextView titleText;
    private TextView percentText;
    private ProgressBar progressBar;
    private Button connectButton;
    private TextView subtitleText;
    private ImageView deviceIcon;

    public static StartKoTvFragment newInstance(String name) {
        StartKoTvFragment fragment = new StartKoTvFragment();
        Bundle args = new Bundle();
        args.putString("TAG", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote_fragment_startkotv, null);
        StartKoTvClickListener clicklistener = new StartKoTvClickListener(this, (byte) 0);
        connectButton = (Button) view.findViewById(R.id.btn_connect);
        deviceIcon = (ImageView) view.findViewById(R.id.img_device);
        radarView = (RadarView) view.findViewById(R.id.startRadarSweep);
        subtitleText = (TextView) view.findViewById(R.id.txt_subtitle);
        titleText = (TextView) view.findViewById(R.id.txt_title);
        percentText = (TextView) view.findViewById(R.id.txt_percent);
        progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
        progressBar.setVisibility(View.INVISIBLE);
        percentText.setVisibility(View.INVISIBLE);
        connectButton.setOnClickListener(clicklistener);
        radarView.startScan();
        // Only the name "B-303" picks its own icon; any other device, or none, shows the default
        // image.
        if (device != null && "B-303".equals(device.name)) {
            deviceIcon.setImageResource(R.drawable.img_device_b303);
        } else {
            deviceIcon.setImageResource(R.drawable.img_device_mirage);
        }
        subtitleText.setText(device.name);
        // setOnClickListener has already made the button clickable, so this call passes
        // setButtonEnabled's check and applies the disabled look.
        setButtonEnabled(false);
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void setDevice(ServiceEndpoint device) {
        this.device = device;
    }

    /**
     * Does nothing when the button's clickable state already matches, so repeated calls do not
     * reload the background. Otherwise it swaps background and text color, then sets clickability,
     * which is the state the check reads. Must run after onCreateView, which assigns
     * connectButton.
     */
    public final void setButtonEnabled(boolean enabled) {
        if (connectButton.isClickable() == enabled) {
            return;
        }
        if (enabled) {
            connectButton.setBackgroundResource(R.drawable.btn_credits_button_selector);
            connectButton.setTextColor(getResources().getColor(R.color.btn_btn));
        } else {
            connectButton.setBackgroundResource(R.drawable.bg_btn_disabled);
            connectButton.setTextColor(getResources().getColor(R.color.grey));
        }
        connectButton.setClickable(enabled);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Reveals the percent label and bar on each call. A value of 42 shows "42%" and sets the bar
     * to 42; any negative value clears the label and sets the bar to 0.
     */
    public final void setProgress(int percent) {
        percentText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        if (percent >= 0) {
            percentText.setText(percent + "%");
            progressBar.setProgress(percent);
        } else {
            percentText.setText("");
            progressBar.setProgress(0);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The early return keeps the scanner from starting once the device has been handed to
        // onConnect.
        if (device.getPort() == 31121) {
            titleText.setText(getString(R.string.update_button_points, new Object[]{getString(R.string.update_desc)}));
            setButtonEnabled(true);
            radarView.stopScan();
            if (listener != null) {
                listener.onConnect(device);
            }
            return;
        }

        DeviceScanner.getInstance(getActivity()).startScan(new StartKoTvScanListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Cancels any pending DeviceScanner connection when the fragment is destroyed.
        DeviceScanner.getInstance(getActivity()).cancelConnect();
        super.onDestroy();
    }
}
