package com.fennetec.tracker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.fennetec.tracker.R;
import com.google.android.gms.maps.MapView;

/**
 * MapView whose children are clipped to a rounded rectangle using the corner_map radius on both
 * axes.
 */
public class CornerGoogleMap extends MapView {

    private boolean clipEnabled = true;

    private RectF cornerBounds = new RectF();

    private int cornerRadiusX = getResources().getDimensionPixelOffset(R.dimen.corner_map);

    private int cornerRadiusY = getResources().getDimensionPixelOffset(R.dimen.corner_map);

    public CornerGoogleMap(Context context) {
        super(context);
    }

    public CornerGoogleMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public CornerGoogleMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Before API 18, clipPath is unsupported on hardware-accelerated canvases, so this view
        // falls back to software drawing. Only this constructor does that.
        if (Build.VERSION.SDK_INT < 18)
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bounds follow the measured size so the clip matches the current view area.
        cornerBounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Clip the children to a rounded rectangle; if clipping is unsupported, it is disabled for good
        Path path = new Path();
        // The canvas state is saved before clipping so that restoreToCount removes the clip after
        // the children are drawn.
        int save = canvas.save();
        path.addRoundRect(cornerBounds, cornerRadiusX, cornerRadiusY, Path.Direction.CW);

        if (clipEnabled) {
            try {
                canvas.clipPath(path);
            } catch (UnsupportedOperationException e) {
                clipEnabled = false;
            }
        }

        super.dispatchDraw(canvas);

        canvas.restoreToCount(save);
    }


}
