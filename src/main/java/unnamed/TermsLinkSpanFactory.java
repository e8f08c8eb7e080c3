package unnamed;

import android.text.style.ForegroundColorSpan;

import com.fennetec.tracker.R;
import com.fennetec.tracker.fragments.login.LoginMainFragment;

public final class TermsLinkSpanFactory implements LinkSpannableBuilder.SpanFactory {

    private final LoginMainFragment fragment;

    public TermsLinkSpanFactory(final LoginMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new span on every call, because setting the same span object again moves it rather than
     * adding a second range.
     */
    @Override
    public final Object create() {
        return new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_login_terms_link, fragment.getApp()));
    }

}
