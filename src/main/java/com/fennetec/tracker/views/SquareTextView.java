/*
 * Text view that grows into a square whose side is its larger measured dimension.
 */
package com.fennetec.tracker.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SquareTextView extends AppCompatTextView {

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMeasureSpec2 = this.getMeasuredWidth();
        int heightMeasureSpec2 = this.getMeasuredHeight();

        widthMeasureSpec2 = heightMeasureSpec2 = Math.max(widthMeasureSpec2, heightMeasureSpec2);
        // Measures a second time with both specs EXACTLY at that side, so the text layout is
        // redone for the final square; 200 × 48 becomes 200 × 200.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpec2,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightMeasureSpec2, MeasureSpec.EXACTLY));
    }
}
