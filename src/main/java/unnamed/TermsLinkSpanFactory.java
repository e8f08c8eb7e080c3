/*
 * Supplies Spanny with the colour span for the terms link on the login screen. Each call builds a
 * new ForegroundColorSpan from the link colour resource, so every styled piece of text gets its
 * own span.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

import com.fennetec.tracker.R;
import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.binaryfork.spanny.Spanny;

public final class TermsLinkSpanFactory implements Spanny.GetSpan {

    private final LoginMainFragment fragment;

    public TermsLinkSpanFactory(final LoginMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getSpan() {
        return new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_login_terms_link, fragment.getApp()));
    }

}
