/*
 * Span factory for Spanny that returns a new CustomTypefaceSpan with the typeface
 * NetworkUtils.getTypeface gives for the fragment's activity.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;
import com.fennetec.tracker.views.CustomTypefaceSpan;
import com.binaryfork.spanny.Spanny;

public final class CircleInviteTypefaceSpanFactory implements Spanny.GetSpan {
    private final MainCircleInviteFragment fragment;

    @Override
    public final Object getSpan() {
        MainCircleInviteFragment fragment = this.fragment;
        // Built anew on every call so each styled range gets its own span object.
        return new CustomTypefaceSpan(NetworkUtils.getTypeface(fragment.getActivity()));
    }

    public CircleInviteTypefaceSpanFactory(MainCircleInviteFragment fragment) {
        this.fragment = fragment;
    }
}
