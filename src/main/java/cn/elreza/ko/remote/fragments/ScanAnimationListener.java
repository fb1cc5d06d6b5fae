/*
 * Hands off from the selection animation to the connection attempt. When the car view starts
 * moving it is made visible. When the animation ends, the status views appear, and the status text
 * shows the device name or, if that is empty, a connecting message with its host. The pulse
 * animation then starts and the radar arc resets. Finally ScanDevicesFragment.connectDevice is
 * called with connect set to true, so this first attempt is counted in analytics.
 */
package cn.elreza.ko.remote.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.R;

final class ScanAnimationListener implements Animation.AnimationListener {
    final ScanDevicesFragment fragment;
    private final ServiceEndpoint device;

    ScanAnimationListener(ScanDevicesFragment fragment, ServiceEndpoint device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        fragment.carView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        fragment.statusText.setVisibility(View.VISIBLE);
        fragment.hintView.setVisibility(View.VISIBLE);
        fragment.radarIcon.setVisibility(View.VISIBLE);
        fragment.pulseView.setVisibility(View.VISIBLE);
        String status;
        if (TextUtils.isEmpty(device.name)) {
            status = fragment.getString(R.string.remote_status_connecting, new Object[]{device.getHost()});
            fragment.statusText.setText(status);
        } else {
            fragment.statusText.setText(device.name);
        }
        Animation pulseAnimation = AnimationUtils.loadAnimation(fragment.context, R.anim.pulse_rect);
        fragment.pulseView.startAnimation(pulseAnimation);
        fragment.radarDrawable.setProgress(0L);
        fragment.connectDevice(device, true);
    }
}
