/*
 * Span factory for Spanny that returns a new CustomTypefaceSpan with the typeface
 * NetworkUtils.getTypeface gives for the fragment's application.
 */
package unnamed;

import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.fennetec.tracker.views.CustomTypefaceSpan;
import com.binaryfork.spanny.Spanny;

public final class TypefaceSpanFactory2 implements Spanny.GetSpan {
    private final LoginMainFragment fragment;

    @Override
    public final Object getSpan() {
        LoginMainFragment fragment = this.fragment;

        return new CustomTypefaceSpan(NetworkUtils.getTypeface(fragment.getApp()));
    }

    public TypefaceSpanFactory2(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
