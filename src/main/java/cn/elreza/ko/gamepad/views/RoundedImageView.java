package cn.elreza.ko.gamepad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The app icon's backdrop in the app list. */
public class RoundedImageView extends ImageView {
    /**
     * Only the layout-inflation constructor exists, so it is built from XML.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
