/*
 * Image view that always reports a square size equal to its larger measured side.
 */
package com.fennetec.tracker.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareMaxImageView extends AppCompatImageView {

    public SquareMaxImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareMaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareMaxImageView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = Math.max(this.getMeasuredHeight(), this.getMeasuredWidth());

        // Measured 120 × 80 becomes 120 × 120; only the reported size grows, and the content is
        // not measured again.
        this.setMeasuredDimension(max, max);
    }
}
