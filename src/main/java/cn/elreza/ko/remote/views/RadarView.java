/*
 * An ImageView that rotates itself with a rotation animation resource to show an ongoing scan. The
 * animation is loaded in every constructor and is loaded again only if it is missing. startScan
 * runs it, and stopScan cancels it once it has started.
 */
package cn.elreza.ko.remote.views;

import cn.elreza.ko.remote.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * 雷达扫描
 */
public class RadarView extends ImageView {

    /**
     * 雷达扫描动画
     */
    private Animation animation = null;

    public RadarView(Context context) {
        super(context);
        loadRadarAnimation(context);
    }

    public RadarView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        loadRadarAnimation(context);
    }

    public RadarView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        loadRadarAnimation(context);
    }

    private void loadRadarAnimation(Context context) {
        animation = AnimationUtils.loadAnimation(context, R.anim.ko_rotate);
    }

    public final void startScan() {
        // Reloads the animation if it is missing, so startScan always has one to run.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.ko_rotate);
        }
        startAnimation(animation);
    }

    public final void stopScan() {
        // Does nothing if the animation has not started yet, so calling stopScan before startScan
        // is harmless.
        if (animation != null && animation.hasStarted()) {
            animation.cancel();
            // After cancelling, the animation is also removed from the view, which returns the
            // image to its untransformed position.
            clearAnimation();
        }
    }
}
