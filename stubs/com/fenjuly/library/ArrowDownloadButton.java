// Stand-in for the ArrowDownloadButton widget library (not served by any registry): an outlined
// circle filled as a pie by the progress 0-100; blue while a download runs, grey otherwise.
package com.fenjuly.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArrowDownloadButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private boolean animating;

    public ArrowDownloadButton(Context context) {
        super(context);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the circle to progress percent (clamped to 0-100); at 100 the download has ended. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        if (this.progress == 100) {
            animating = false;
        }
        invalidate();
    }

    /** Marks a running download. */
    public void startAnimating() {
        animating = true;
        invalidate();
    }

    /** Back to an empty, idle circle. */
    public void reset() {
        progress = 0;
        animating = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 12f);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        bounds.set(0, 0, size, size);
        bounds.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setColor(animating ? Color.rgb(33, 150, 243) : Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawArc(bounds, -90, progress * 3.6f, true, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawOval(bounds, paint);
    }
}
