package cn.elreza.ko.gamepad.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An 8-way direction pad. A touch presses the direction it is in (a diagonal presses two bits);
 * moving to another direction releases the old bits before pressing the new ones, and lifting
 * releases them, so every press has its release.
 */
public class DirectionKeyboardView extends View {
    public static final int UP = 0x1;
    public static final int DOWN = 0x2;
    public static final int LEFT = 0x4;
    public static final int RIGHT = 0x8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MovementListener listener;
    private int pressed;

    public DirectionKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementListener(MovementListener listener) {
        this.listener = listener;
    }

    /** The bits under a point: a third of the radius either way from the centre counts as a direction. */
    int directionAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // For a 300×300 view, the dead zone is 50. A touch at (220, 90) has dx 70 and dy −60,
        // which gives UP|RIGHT.
        float dead = Math.min(getWidth(), getHeight()) / 6f;
        int bits = 0;
        if (dy < -dead) bits |= UP;
        if (dy > dead) bits |= DOWN;
        if (dx < -dead) bits |= LEFT;
        if (dx > dead) bits |= RIGHT;
        return bits;
    }

    private void press(int bits) {
        // Moving inside the same direction sends nothing.
        if (bits == pressed) {
            return;
        }
        // The old bits are released before the new ones are pressed, so the listener never holds
        // two directions at once.
        if (pressed != 0 && listener != null) {
            listener.onMove(pressed, MotionEvent.ACTION_UP);
        }
        pressed = bits;
        if (pressed != 0 && listener != null) {
            listener.onMove(pressed, MotionEvent.ACTION_DOWN);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // UP and CANCEL release the pad. A touch back in the dead zone gives 0 and releases it
        // too.
        press(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 0 : directionAt(event.getX(), event.getY()));
        // Returns true so the view keeps getting MOVE and UP for this touch.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        if (pressed != 0) {
            // The knob moves 0.6 of the radius toward each pressed axis, so a diagonal moves it on
            // both.
            float dx = ((pressed & RIGHT) != 0 ? 1 : (pressed & LEFT) != 0 ? -1 : 0) * r * 0.6f;
            float dy = ((pressed & DOWN) != 0 ? 1 : (pressed & UP) != 0 ? -1 : 0) * r * 0.6f;
            paint.setColor(Color.rgb(13, 71, 161));
            canvas.drawCircle(getWidth() / 2f + dx, getHeight() / 2f + dy, r / 3, paint);
        }
    }
}
