package com.fenvedex.calendar.CustomProgressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torvavel.fenvedex.R;

/**
 * The ring that shows how far the offline download has got (R.id.custom_progressbar in HomePage1
 * and MonthViewActivity): a full ring as the bar, the done part drawn over it as an arc, and the
 * percentage written in the middle.
 *
 * Attributes (R.styleable.CircleProgressBar): bar_color, bar_width, progress (0-100),
 * progress_color, progress_width, text_color and text_size.
 */
public class CircleProgressBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float progress;
    // Canvas angles: 0 is three o'clock and the arc runs clockwise, so 90 starts at the bottom.
    private int startPositionInDegrees = 270;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        barPaint.setColor(array.getColor(R.styleable.CircleProgressBar_bar_color, Color.parseColor("#DDDDDD")));
        barPaint.setStrokeWidth(array.getDimension(R.styleable.CircleProgressBar_bar_width, 4 * density));
        progress = array.getFloat(R.styleable.CircleProgressBar_progress, 0);
        progressPaint.setColor(array.getColor(R.styleable.CircleProgressBar_progress_color, Color.parseColor("#e32223")));
        progressPaint.setStrokeWidth(array.getDimension(R.styleable.CircleProgressBar_progress_width, 4 * density));
        textPaint.setColor(array.getColor(R.styleable.CircleProgressBar_text_color, Color.parseColor("#333333")));
        textPaint.setTextSize(array.getDimension(R.styleable.CircleProgressBar_text_size, 16 * density));
        array.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRoundEdgeProgress(boolean roundEdgeProgress) {
        progressPaint.setStrokeCap(roundEdgeProgress ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    /** Size in pixels. */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setStartPositionInDegrees(int degrees) {
        startPositionInDegrees = degrees;
        invalidate();
    }

    /** Percent done, 0 to 100; callers pass an int or a float. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is inset by half the wider stroke so neither stroke is clipped at the edge.
        float inset = Math.max(barPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        ringBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(ringBounds, barPaint);
        canvas.drawArc(ringBounds, startPositionInDegrees, 360 * progress / 100, false, progressPaint);
        // The text is centred on the ring: the baseline sits half the glyph height below the middle.
        float baseline = ringBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(Math.round(progress) + "%", ringBounds.centerX(), baseline, textPaint);
    }
}
