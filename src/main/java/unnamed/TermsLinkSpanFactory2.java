/*
 * Span factory for Spanny that colors matched text with the terms link color, resolved against the
 * fragment's application.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

import com.fennetec.tracker.R;
import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.binaryfork.spanny.Spanny;

public final class TermsLinkSpanFactory2 implements Spanny.GetSpan {
    private final LoginMainFragment fragment;

    @Override
    public final Object getSpan() {
        LoginMainFragment fragment = this.fragment;

        // A new span per call, so each matched range keeps its own styling.
        return new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_login_terms_link, fragment.getApp()));
    }

    public TermsLinkSpanFactory2(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
