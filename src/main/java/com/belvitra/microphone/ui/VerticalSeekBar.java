/*
 * Lays a SeekBar on its side by swapping width and height, rotating the canvas, and mapping touch
 * height to progress.
 */
package com.belvitra.microphone.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/** A SeekBar turned a quarter anticlockwise: the bottom is 0, the top is max. */
public class VerticalSeekBar extends SeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The parent measured with the specs swapped, so its width is the height on screen;
        // swapping back gives the real size.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Together with the rotation, drawing x 0 lands at the bottom edge and x equal to the
        // height lands at the top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // setProgress tells the listener; re-laying the track moves the thumb to match.
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            // Inverts y; for example, with max 100 and height 400, a touch at y 100 gives 100 - 25
            // = 75.
            setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
        }
        // Every event is consumed while the bar is enabled.
        return true;
    }
}
