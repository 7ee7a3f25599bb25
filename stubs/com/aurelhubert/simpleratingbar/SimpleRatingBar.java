// Stand-in for com.aurelhubert:simpleratingbar (SimpleRatingBar), which no registry serves.
// Draws five stars from the rating; a touch sets the rating unless the bar is an indicator.
package com.aurelhubert.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars; stars up to the rating are filled, the rest are outlined.
 */
public class SimpleRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float rating;
    private boolean indicator;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
    }

    /**
     * Sets the rating, kept between 0 and the number of stars, and redraws.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    /**
     * An indicator only shows its rating; touches do not change it.
     */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public boolean isIndicator() {
        return indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (24 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float starWidth = starWidth();
            if (starWidth > 0) {
                // Each touched star counts whole, so touching inside the third star gives 3.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / starWidth));
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float starWidth = starWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(starWidth, height);
        if (size <= 0) {
            return;
        }
        float radius = size / 2f * 0.9f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float centerX = getPaddingLeft() + starWidth * i + starWidth / 2f;
            buildStar(centerX, centerY, radius);
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                // A partly filled star is clipped to its filled share of the width.
                canvas.save();
                canvas.clipRect(centerX - radius, centerY - radius,
                        centerX - radius + 2 * radius * filled, centerY + radius);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(starPath, borderPaint);
        }
    }

    private float starWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    /**
     * Builds a five-pointed star around the given centre into starPath.
     */
    private void buildStar(float centerX, float centerY, float radius) {
        starPath.reset();
        float inner = radius * 0.4f;
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float r = point % 2 == 0 ? radius : inner;
            float x = centerX + (float) (r * Math.cos(angle));
            float y = centerY + (float) (r * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
