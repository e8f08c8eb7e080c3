package unnamed;

import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;
import com.fennetec.tracker.views.CustomTypefaceSpan;

public final class CircleInviteTypefaceSpanFactory implements pz.a {
    private final MainCircleInviteFragment fragment;

    /**
     * Uses the activity as context, so it needs the fragment to be attached when the span is
     * built.
     */
    @Override
    public final Object a() {
        MainCircleInviteFragment fragment = this.fragment;
        return new CustomTypefaceSpan(NetworkUtils.getTypeface(fragment.getActivity()));
    }

    public CircleInviteTypefaceSpanFactory(MainCircleInviteFragment fragment) {
        this.fragment = fragment;
    }
}
