/*
 * Draws one node of a vertical timeline: a dashed line through the horizontal center running up,
 * down, both ways or not at all, plus a filled circle at the view's center. The caller sets the
 * public lineType, circleType and text fields. A big circle also draws text centered inside it, so
 * text must be non-null then. Sizes, line color and font are loaded from resources and assets when
 * the view is created.
 */
package com.fennetec.tracker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.fennetec.tracker.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import unnamed.NetworkUtils;

public class TimelineView extends View {
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public LineType lineType = LineType.ALL;
    public CircleType circleType = CircleType.SMALL;
    public String text;

    private int lineWidth = getResources().getDimensionPixelOffset(R.dimen.one_dp);
    private int bigRadius = getResources().getDimensionPixelOffset(R.dimen.radius_location_history_big_circle);
    private int smallRadius = getResources().getDimensionPixelOffset(R.dimen.radius_location_history_small_circle);
    private int textSize = getResources().getDimensionPixelOffset(R.dimen.text_large_x);
    private int lineColor = NetworkUtils.getColor(R.color.colorAccent, getContext());

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Field initializers run before this body, so the resource-derived width and color are
        // already set here.
        linePaint.setColor(this.lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        // Dashes of 10 px with 10 px gaps, measured from the start point of each path.
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        circlePaint.setARGB(255, 247, 64, 107);
        textPaint.setARGB(255, 255, 255, 255);
        textPaint.setTypeface(TypefaceUtils.load(this.getContext().getAssets(),
                "fonts/medium.otf"));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CircleType smallCircleType = CircleType.SMALL;
        // With a desired size of 0, resolveSizeAndState returns the spec size only for EXACTLY;
        // AT_MOST and UNSPECIFIED give 0, so the view needs an exact size from its parent.
        int widthSize = resolveSizeAndState(0, widthMeasureSpec, 0);
        int heightSize = resolveSizeAndState(0, heightMeasureSpec, 0);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.lineType == LineType.TOP) {
            this.drawTopLine(canvas);
        } else if (this.lineType == LineType.BOTTOM) {
            this.drawBottomLine(canvas);
        } else if (this.lineType == LineType.ALL) {
            this.drawTopLine(canvas);
            this.drawBottomLine(canvas);
        }

        // Radius scales with the view width, not with the bigRadius or smallRadius fields: width
        // 70 gives 10 for SMALL and 28 for BIG.
        float radius = ((this.circleType == CircleType.SMALL) ? (this.getWidth() / 7f) :
                ((this.getWidth()) / 2.5f));
        canvas.drawCircle(this.getWidth() / 2f, this.getHeight() / 2f,
                radius, this.circlePaint);

        if (this.circleType == CircleType.BIG) {
            Rect bounds = new Rect();
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), bounds);
            // The baseline at (text height + view height) / 2 lies half the text height below
            // center, so the glyphs sit centered; height 100 and text height 20 give 60.
            canvas.drawText(this.text, (this.getWidth() >> 1), (bounds.height() +
                    this.getHeight()) >> 1, this.textPaint);
        }
    }

    private void drawBottomLine(Canvas canvas) {
        float x = this.getWidth() / 2f;
        float yStart = this.getHeight() / 2f;
        // Starts 5 px past the bottom edge and draws up to the center, so the dash pattern begins
        // outside the view.
        float yEnd = this.getHeight() + 5;
        Path p = new Path();
        p.moveTo(x, yEnd);
        p.lineTo(x, yStart);
        canvas.drawPath(p, this.linePaint);
    }

    private void drawTopLine(Canvas canvas) {
        float x = this.getWidth() / 2f;
        float yStart = this.getHeight() / 2f;
        // Mirror of drawBottomLine, starting 5 px above the top edge.
        float yEnd = -5f;

        Path p = new Path();
        p.moveTo(x, yEnd);
        p.lineTo(x, yStart);
        canvas.drawPath(p, this.linePaint);
    }

    public enum LineType {
        NONE, TOP, BOTTOM, ALL;
    }

    public enum CircleType {
        SMALL, BIG;
    }
}
