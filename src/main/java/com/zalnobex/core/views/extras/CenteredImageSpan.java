/*
 * Draws the span's drawable so that its vertical middle sits on the middle of the line, between
 * top and bottom.
 */
package com.zalnobex.core.views.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the height of its text line rather than on the baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, @DrawableRes int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // For top 0, bottom 40 and a drawable 20 high, the offset is 0 + (40 - 20) / 2 = 10; save
        // and restore keep this shift away from later drawing on the canvas.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
