package cn.elreza.ko.gamepad.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A stick dragged inside its round base. It reports the stick's position on each touch and repeats
 * it every 100 ms while held, and reports (0, 0) when let go.
 */
public class JoystickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private JoystickCallback callback;
    private double stickX;
    private double stickY;
    private boolean held;
    /**
     * Re-posts itself only while held, so after a release the chain stops without removeCallbacks.
     */
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (held) {
                report();
                postDelayed(this, 100);
            }
        }
    };

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJoystickCallback(JoystickCallback callback) {
        this.callback = callback;
    }

    private void report() {
        if (callback != null) {
            callback.onJoystickMove(stickX, stickY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Every other action, a second finger's included, moves the stick to the event's first
        // pointer.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            held = false;
            stickX = 0;
            stickY = 0;
        } else {
            float r = Math.min(getWidth(), getHeight()) / 2f;
            double x = (event.getX() - getWidth() / 2f) / r;
            double y = (event.getY() - getHeight() / 2f) / r;
            // A touch outside the base is scaled back onto the rim: (3, 4) has length 5 and
            // becomes (0.6, 0.8). Inside, length is 1 and nothing changes.
            double length = Math.max(1, Math.hypot(x, y));
            stickX = x / length;
            stickY = y / length;
            // Only the first touch starts the repeat, so moves never stack extra runnables.
            if (!held) {
                held = true;
                postDelayed(repeat, 100);
            }
        }
        report();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(held ? Color.rgb(13, 71, 161) : Color.rgb(33, 150, 243));
        // The knob travels at most 0.6 r from the centre, and with radius r/3 it stays inside the
        // base: 0.6 r + r/3 is about 0.93 r.
        canvas.drawCircle(getWidth() / 2f + (float) stickX * r * 0.6f, getHeight() / 2f + (float) stickY * r * 0.6f, r / 3, paint);
    }
}
