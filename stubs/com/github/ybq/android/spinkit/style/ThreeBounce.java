/* Replacement for SpinKit's ThreeBounce loader (com.github.ybq:Android-SpinKit), which the registry
 * does not serve: three dots across the bounds, each swelling in turn while the drawable runs. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class ThreeBounce extends Drawable implements Animatable, Runnable {
    private static final long STEP_MILLIS = 200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int step;

    public ThreeBounce() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float slot = bounds.width() / 3f;
        float radius = Math.min(slot, bounds.height()) / 2f;
        for (int i = 0; i < 3; i++) {
            // Stopped, all three dots are full size; running, one dot at a time is full and the
            // others half, jumping every 200 ms, where SpinKit's dots grow and shrink smoothly.
            float scale = (!running || i == step % 3) ? 1f : 0.5f;
            canvas.drawCircle(bounds.left + slot * i + slot / 2f, bounds.exactCenterY(), radius * scale, paint);
        }
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + STEP_MILLIS);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        step++;
        invalidateSelf();
        if (running) scheduleSelf(this, SystemClock.uptimeMillis() + STEP_MILLIS);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
