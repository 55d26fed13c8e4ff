// Stand-in for the Croller rotary knob library; a plain knob drawn as a circle arc.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Croller extends View {
    public interface a_2 {
        void b(int progress);
    }

    // The arc spans 270 degrees clockwise from the bottom left; the bottom quarter is a gap.
    private static final float START = 135f;
    private static final float SWEEP = 270f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private a_2 mListener;
    private int mMax = 100;
    private int mProgress;

    /**
     * Reads none of the knob's XML attributes, such as its maximum or colors, which the Croller
     * library applies from the layout.
     */
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setListener(a_2 listener) {
        mListener = listener;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        if (mListener != null) mListener.b(mProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.8f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r * 0.75f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 8);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, START, SWEEP, false, mPaint);
        mPaint.setColor(Color.rgb(255, 152, 0));
        canvas.drawArc(mOval, START, SWEEP * mProgress / mMax, false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f,
                event.getX() - getWidth() / 2f));
        double fromStart = ((angle - START) % 360 + 360) % 360;
        if (fromStart <= SWEEP) setProgress((int) Math.round(fromStart / SWEEP * mMax));
        return true;
    }
}
