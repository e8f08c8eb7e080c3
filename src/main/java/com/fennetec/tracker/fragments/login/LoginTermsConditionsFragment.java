/*
 * Shows either the terms and conditions or the privacy policy in a WebView. newInstance stores the
 * URL and a flag in the fragment's arguments. initViews reads them back, chooses the toolbar title
 * from the flag, clears the WebView's cache and history, enables JavaScript and loads the URL.
 */
package com.fennetec.tracker.fragments.login;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;

import unnamed.ThemedBindingFragment;

public class LoginTermsConditionsFragment extends ThemedBindingFragment {

    @BindView(R.id.login_terms_web_view)
    WebView webView;

    @BindView(R.id.login_terms_toolbar_title_text_view)
    TextView tvTitle;

    public static LoginTermsConditionsFragment newInstance(String url, boolean isTerms) {
        String params = "with params: url = [" + url + "], isTerms = [" + isTerms + ']';

        // The values go into the arguments Bundle, so initViews can read them even after the
        // system recreates the fragment.
        LoginTermsConditionsFragment fragment = new LoginTermsConditionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putBoolean("IS_TERMS", isTerms);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_login_terms_conditions;
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_event_terms_conditions;
    }

    @Override
    protected final void initViews() {
        Bundle bundle = getArguments();
        // This needs arguments set through newInstance, because getArguments is used here without
        // a null check.
        String url = bundle.getString("URL");
        boolean isTerms = bundle.getBoolean("IS_TERMS");

        // A flag of true shows the terms title and false shows the privacy policy title.
        tvTitle.setText(isTerms ? R.string.title_terms_conditions : R.string.title_privacy_policy);

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing it to an external app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Passing true also clears the disk cache, so the page is fetched again rather than shown
        // from an older copy.
        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(url);
    }

    @OnClick
    @Override
    protected void close() {
        // This override exists so the @OnClick annotation can bind it, and it only defers to the
        // base close.
        super.close();
    }
}
