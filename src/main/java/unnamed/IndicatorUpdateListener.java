package unnamed;

import android.animation.ValueAnimator;

import com.fennetec.tracker.views.SpringIndicator;

/**
 * One step of a SpringIndicator's move between the items at position and position + 1: at 0 both
 * circles sit on the first item, at 1 on the second. The head circle leads (it arrives when ratio
 * of the step is done), the foot follows (it starts after 1 - ratio), and both shrink by up to gap
 * while they are apart, the head half as much.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SpringIndicator indicator;
    private final int position;

    public IndicatorUpdateListener(SpringIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        float from = indicator.getItemCenterX(position);
        // A move back from the last item begins with a step at the last position (see
        // SpringIndicator.animateTo), which has no next item: the circles stay where they are.
        float distance = position + 1 < indicator.images.size() ? -indicator.getItemSpacing(position) : 0;
        float head = Math.min(1f, value / indicator.ratio);
        float foot = Math.max(0f, (value - indicator.inverseRatio) / indicator.ratio);
        float stretch = head - foot;
        SpringIndicator.Point headPoint = indicator.indicatorView.getHeadPointM();
        SpringIndicator.Point footPoint = indicator.indicatorView.getFootPointM();
        headPoint.x = from + distance * head;
        footPoint.x = from + distance * foot;
        headPoint.radius = indicator.circleRadius - indicator.gap * stretch * indicator.halfRatio;
        footPoint.radius = indicator.circleRadius - indicator.gap * stretch;
        indicator.indicatorView.invalidate();
    }
}
