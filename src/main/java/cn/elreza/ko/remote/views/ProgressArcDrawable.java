/*
 * Draws a progress ring as a single arc that starts at the top and sweeps clockwise in proportion
 * to a 0–100 progress value. The arc rectangle is worked out from the drawable's bounds, so bounds
 * must be set before the first draw. setProgress stores the angle and requests a redraw.
 */
package cn.elreza.ko.remote.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 扫描进度提示圈
 */
public final class ProgressArcDrawable extends Drawable {

    private Point center;
    private RectF arcBounds;
    private RectF innerBounds;
    private int radius = 20;
    private boolean enabled = false;
    private int arcWidth = 20;
    private float sweepAngle = 0.0F;
    private Paint arcPaint;
    private Paint trackPaint;
    private Paint dotPaint;
    private int trackWidth = 5;

    public ProgressArcDrawable() {
        // The stroke widths come to 5 pixels for the arc and 2 for the track, replacing the field
        // initialisers.
        arcWidth = Math.max(0, 5);
        trackWidth = Math.max(2, 2);
        trackPaint = new Paint();
        trackPaint.setStyle(android.graphics.Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setStyle(android.graphics.Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setAntiAlias(true);
        dotPaint = new Paint();
        dotPaint.setStyle(android.graphics.Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        trackPaint.setColor(0xffffffff);
        arcPaint.setColor(0xff009ff9);
        dotPaint.setColor(0xff009ff9);
        invalidateSelf();
    }

    public final void setProgress(long l) {
        // Values above 100 are ignored and the previous angle is kept. Negative values are clamped
        // to 0. For example, 25 gives 360 × 25 / 100 = 90 degrees, a quarter ring.
        if (100L >= 0L && l <= 100L) {
            sweepAngle = (1.0F * (360L * Math.max(0L, l))) / 100F;
            sweepAngle = Math.min(sweepAngle, 360F);
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise. arcBounds is null
        // until onBoundsChange has run.
        canvas.drawArc(arcBounds, -90F, sweepAngle, false, arcPaint);
    }

    @Override
    public final int getOpacity() {
        // Returns 0, the value of PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        // The arc square is the smaller side minus the stroke width, centred in the bounds, so the
        // stroke stays inside them. For 100×80 bounds: i = 80 − 5 = 75, j = 12 and k = 2, which
        // gives the square (12, 2, 87, 77). Only width and height are used, so the bounds are
        // taken to start at 0,0.
        int i = Math.min(rect.width(), rect.height()) - arcWidth;
        int j = (rect.width() - i) / 2;
        int k = (rect.height() - i) / 2;
        arcBounds = new RectF(j, k, i + j, i + k);
        radius = i / 2;
        int l = Math.min(rect.width(), rect.height()) - trackWidth;
        int i1 = (rect.width() - l) / 2;
        int j1 = (rect.height() - l) / 2;
        innerBounds = new RectF(i1, j1, i1 + l, j1 + l);
        if (center == null) {
            center = new Point();
        }
        center.x = rect.width() / 2;
        center.y = rect.height() / 2;
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int i) {
        arcPaint.setAlpha(i);
        trackPaint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorfilter) {
    }

}
