/*
 * ViewPager whose page-scroll duration comes from a factor instead of the duration the pager asks
 * for. At construction, reflection swaps the pager's private mScroller for a DurationScroller
 * built with the pager's static sInterpolator. setScrollDurationFactor then changes that
 * scroller's factor.
 */
package com.fennetec.tracker.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class ViewPagerSlideDuration extends ViewPager {
    /**
     * Stays null if the reflection in initScroller fails.
     */
    private DurationScroller scroller = null;

    public ViewPagerSlideDuration(Context context) {
        super(context);
        initScroller();
    }

    public ViewPagerSlideDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public void setScrollDurationFactor(double scrollFactor) {
        new StringBuilder("with params: scrollFactor = [").append(scrollFactor).append("]");
        new StringBuilder("with params: scrollFactor = [").append(scrollFactor).append("]");
        // Needs the scroller installed by initScroller; the factor is read on each startScroll, so
        // it applies from the next page change.
        scroller.scrollFactor = scrollFactor;
    }

    private void initScroller() {
        try {
            //noinspection JavaReflectionMemberAccess
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            //noinspection JavaReflectionMemberAccess
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scroller = new DurationScroller(getContext(),
                    (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception ignored) {
        }
    }

    final static class DurationScroller extends Scroller {
        double scrollFactor = 1;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored: every scroll takes 600 ms times scrollFactor,
            // truncated to int, so factor 0.5 gives 300 ms and 1.5 gives 900 ms.
            super.startScroll(startX, startY, dx, dy, (int) ((600.0 *
                    this.scrollFactor)));
            new StringBuilder("with params: startX = [").append(startX).append("], startY = [").
                    append(startY).append("], dx = [").append(dx).append("], dy = [").append(dy)
                    .append("], duration = [").append(duration).append("]");
        }
    }
}
