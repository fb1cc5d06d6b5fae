package cn.elreza.ko.gamepad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The download progress on an app-list item. */
public class CustomProgressBar extends ProgressBar {
    /**
     * This is the only constructor, for XML inflation.
     */
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
