/*
 * Every change of the float progress goes through apply. It clamps the value to min..max, snaps it
 * to the nearest tick when there are two or more, redraws, and calls the listener only when the
 * value moved. The min, max and tick-count setters re-run apply on the current progress, so they
 * may fire onSeeking. onTouchEvent maps the finger's x on the inset track to a value, applies it
 * as from the user, and places the Indicator popup over the snapped thumb.
 */
package com.tortatia.aithesiter.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The app's own indicator seek bar: a track from min to max with tickCount ticks (labelled by the
 * custom tick texts) and a thumb. With two or more ticks the progress snaps to the nearest tick.
 * While the thumb is dragged the indicator above it shows the text of the indicator format
 * ("${TICK_TEXT}" or "${PROGRESS}"). The listener hears the start of a drag, every change of the
 * progress (fromUser false when set in code) and the end of the drag.
 */
public class IndicatorSeekBar extends View {
    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    /**
     * Zero or one tick means no snapping, no tick dots and a thumb position of 0.
     */
    private int mTickCount;
    /**
     * Indexed by tick position; when it is null or shorter than the ticks, the rounded progress
     * stands in as the tick text.
     */
    private String[] mTickTexts;
    /**
     * The placeholders are substituted only in onTouchEvent, so this format shapes the popup text
     * while dragging.
     */
    private String mIndicatorTextFormat = "${PROGRESS}";
    private int mBackgroundTrackColor = 0xFFD7D7D7;
    private int mProgressTrackColor = 0xFF266DFF;
    private OnSeekChangeListener mListener;
    private final Indicator mIndicator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mIndicator = new Indicator(context);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        invalidate();
    }

    public int getTickCount() {
        return mTickCount;
    }

    public void setTickCount(int tickCount) {
        mTickCount = tickCount;
        // Re-applies the current progress so it snaps onto the new tick grid.
        apply(mProgress, false);
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        mIndicatorTextFormat = format;
    }

    public float getMax() {
        return mMax;
    }

    public void setMax(float max) {
        mMax = max;
        apply(mProgress, false);
    }

    public float getMin() {
        return mMin;
    }

    public void setMin(float min) {
        mMin = min;
        apply(mProgress, false);
    }

    public int getProgress() {
        // Rounds the float, e.g. 33.33 on a four-tick 0..100 bar reads as 33.
        return Math.round(mProgress);
    }

    public void setProgress(float progress) {
        apply(progress, false);
    }

    public void applyProgress(float progress) {
        apply(progress, false);
    }

    public int getBackgroundTrackColor() {
        return mBackgroundTrackColor;
    }

    public void setBackgroundTrackColor(int color) {
        mBackgroundTrackColor = color;
        invalidate();
    }

    public int getProgressTrackColor() {
        return mProgressTrackColor;
    }

    public void setProgressTrackColor(int color) {
        mProgressTrackColor = color;
        invalidate();
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    /** Hides the indicator, e.g. when the screen around the seek bar moves. */
    public void resetIndicator() {
        mIndicator.hide();
    }

    private float fraction() {
        // Zero when max is not above min, avoiding a division by zero or a negative range.
        return mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0f;
    }

    private int thumbPosition() {
        // Nearest tick index, e.g. seven ticks at fraction 0.5 give round(3.0) = 3.
        return mTickCount > 1 ? Math.round(fraction() * (mTickCount - 1)) : 0;
    }

    private String tickText() {
        int position = thumbPosition();
        return mTickTexts != null && position < mTickTexts.length
                ? mTickTexts[position] : String.valueOf(getProgress());
    }

    private void apply(float value, boolean fromUser) {
        float progress = Math.max(mMin, Math.min(mMax, value));
        if (mTickCount > 1 && mMax > mMin) {
            // Example: 0..100 with 4 ticks and value 40 gives tick round(1.2) = 1, so progress
            // becomes 33.33.
            int tick = Math.round((progress - mMin) / (mMax - mMin) * (mTickCount - 1));
            progress = mMin + (mMax - mMin) * tick / (mTickCount - 1);
        }
        // Compared after snapping, so a drag within one tick's range redraws but sends no
        // onSeeking.
        boolean changed = progress != mProgress;
        mProgress = progress;
        invalidate();
        if (changed && mListener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = mProgress;
            params.fromUser = fromUser;
            params.thumbPosition = thumbPosition();
            params.tickText = tickText();
            mListener.onSeeking(params);
        }
    }

    private float trackLeft() {
        // The 24 dp inset on each side leaves room for the 9 dp thumb and the centred tick labels
        // at both ends.
        return getPaddingLeft() + 24 * mDensity;
    }

    private float trackWidth() {
        // At least 1 px, so the touch mapping never divides by zero before layout gives the view a
        // width.
        return Math.max(1f, getWidth() - getPaddingRight() - 24 * mDensity - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed 44 dp plus vertical padding, within what the height spec allows; the width comes
        // from the spec.
        int height = (int) (44 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float width = trackWidth();
        // The track sits 10 dp below the top padding, and the tick labels sit 26 dp below the
        // track.
        float y = getPaddingTop() + 10 * mDensity;
        float thumbX = left + width * fraction();
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(mBackgroundTrackColor);
        canvas.drawLine(left, y, left + width, y, mPaint);
        mPaint.setColor(mProgressTrackColor);
        canvas.drawLine(left, y, thumbX, y, mPaint);
        // The mTickCount > 1 test in the loop condition keeps 0 or 1 tick from drawing anything or
        // dividing by zero.
        for (int i = 0; mTickCount > 1 && i < mTickCount; i++) {
            float x = left + width * i / (mTickCount - 1);
            // Dots at or left of the thumb take the progress colour, matching the filled part of
            // the track.
            mPaint.setColor(x <= thumbX ? mProgressTrackColor : mBackgroundTrackColor);
            canvas.drawCircle(x, y, 3 * mDensity, mPaint);
            if (mTickTexts != null && i < mTickTexts.length) {
                mPaint.setColor(0xFF666666);
                canvas.drawText(mTickTexts[i], x, y + 26 * mDensity, mPaint);
            }
        }
        mPaint.setColor(mProgressTrackColor);
        canvas.drawCircle(thumbX, y, 9 * mDensity, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Finger x relative to the track, clamped to 0..1; touches beyond either end pin to min or
        // max before apply snaps the value.
        float value = mMin + (mMax - mMin) * Math.max(0f, Math.min(1f, (event.getX() - trackLeft()) / trackWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while the thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // fall through: the touch point moves the thumb
            case MotionEvent.ACTION_MOVE:
                apply(value, true);
                // The popup is centred on the snapped thumb, not the finger, because it uses
                // fraction() after apply.
                mIndicator.show(this, trackLeft() + trackWidth() * fraction(),
                        mIndicatorTextFormat.replace("${TICK_TEXT}", tickText())
                                .replace("${PROGRESS}", String.valueOf(getProgress())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIndicator.hide();
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
