package cn.elreza.ko.gamepad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The face keys A, B, X and Y in a diamond. Pad type 1 uses all four; the other types put Y and X
 * on the shoulder buttons and show A and B only.
 */
public class GameKeysView extends FrameLayout implements View.OnTouchListener {
    public static final int A = 0x1000;
    public static final int B = 0x2000;
    public static final int X = 0x4000;
    public static final int Y = 0x8000;
    /**
     * BITS, NAMES and PLACES share an index: A bottom, B right, X left, Y top.
     */
    private static final int[] BITS = {A, B, X, Y};
    private static final String[] NAMES = {"A", "B", "X", "Y"};
    private static final int[] PLACES = {Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.RIGHT | Gravity.CENTER_VERTICAL,
            Gravity.LEFT | Gravity.CENTER_VERTICAL, Gravity.TOP | Gravity.CENTER_HORIZONTAL};
    private final Button[] keys = new Button[4];
    private VirtualHandleChangeCallback callback;

    public GameKeysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new Button(context);
            keys[i].setText(NAMES[i]);
            // The tag holds the key's bit, which onTouch passes to the callback.
            keys[i].setTag(BITS[i]);
            keys[i].setOnTouchListener(this);
            addView(keys[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, PLACES[i]));
        }
    }

    public void setGamePadType(int type) {
        // Index 2 is X and index 3 is Y, and they are shown only for pad type 1.
        keys[2].setVisibility(type == 1 ? VISIBLE : GONE);
        keys[3].setVisibility(type == 1 ? VISIBLE : GONE);
    }

    public void setVirtualHandleChangeCallback(VirtualHandleChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View key, MotionEvent event) {
        int action = event.getActionMasked();
        // Only DOWN and UP reach the callback; moves are not reported.
        if (callback != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            callback.onChange((Integer) key.getTag(), action);
        }
        // Returns false so the button still handles the touch itself and shows its pressed state.
        return false;
    }
}
