package unnamed;

import android.view.View;

import com.fennetec.tracker.views.SpringIndicator;

/**
 * A tap on one of a SpringIndicator's items moves the indicator there.
 */
public final class IndicatorItemClickListener implements View.OnClickListener {
    private final SpringIndicator indicator;
    private final int position;

    public IndicatorItemClickListener(SpringIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        indicator.moveTo(position);
    }
}
