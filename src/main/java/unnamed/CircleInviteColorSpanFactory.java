/*
 * Span factory for Spanny that colors matched text with the invite circle name color, resolved
 * against the fragment's activity.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

import com.fennetec.tracker.R;
import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;
import com.binaryfork.spanny.Spanny;

public final class CircleInviteColorSpanFactory implements Spanny.GetSpan {
    private final MainCircleInviteFragment fragment;

    @Override
    public final Object getSpan() {
        MainCircleInviteFragment fragment = this.fragment;

        // A fresh span per call matters: Android moves a span object that is set twice instead of
        // styling both ranges.
        return new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_invite_circle_name, fragment.getActivity()));
    }

    public CircleInviteColorSpanFactory(MainCircleInviteFragment fragment) {
        this.fragment = fragment;
    }
}
