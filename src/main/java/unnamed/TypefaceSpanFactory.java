/*
 * Supplies Spanny with a CustomTypefaceSpan built from the typeface NetworkUtils returns for the
 * app. A new span is created on every call, one per styled piece of text.
 */
package unnamed;

import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.fennetec.tracker.views.CustomTypefaceSpan;
import com.binaryfork.spanny.Spanny;

public final class TypefaceSpanFactory implements Spanny.GetSpan {

    private final LoginMainFragment fragment;

    public TypefaceSpanFactory(final LoginMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getSpan() {
        return new CustomTypefaceSpan(NetworkUtils.getTypeface(fragment.getApp()));
    }

}
