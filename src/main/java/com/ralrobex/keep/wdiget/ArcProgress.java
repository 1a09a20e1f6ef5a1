/*
 * Custom view that draws two arcs in one oval, the full track and then the progress share, and
 * redraws whenever setProgress stores a value.
 */
package com.ralrobex.keep.wdiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gauge: a grey 270° track open at the bottom, with the part for the progress (0 to 100) drawn
 * over it in blue from the lower left.
 */
public class ArcProgress extends View {
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0; invalidate schedules onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, e.g. 240 x 180 px gives 15 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        // Android angles run clockwise from three o'clock, so 135 starts at the lower left and a
        // 270 sweep ends at 45, the lower right, leaving the bottom quarter open.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // The sweep is 270 * progress / 100f, e.g. progress 40 gives 108 degrees; the float
        // divisor keeps the fraction.
        canvas.drawArc(oval, 135, 270 * progress / 100f, false, paint);
    }
}
