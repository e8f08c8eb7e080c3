/*
 * Shows the premium screen in the main section. It supplies its layout and analytics title to
 * BaseMainFragment, fills one text view with the app name placed in a premium string, and sets a
 * back-only toolbar.
 */
package com.fennetec.tracker.fragments.main.premium;

import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;

import unnamed.BaseMainFragment;

public class MainPremiumFragment extends BaseMainFragment {

    @BindView(R.id.main_premium_app_name_text_view)
    TextView tvAppName;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_premium;
    }

    @Override
    protected final void initViews() {
        // The inner getString result is passed as the format argument of app_premium.
        tvAppName.setText(getString(R.string.app_premium, getString(R.string.app_name)));
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_premium;
    }

    @Override
    public final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_premium);
        toolBarHelper.setBackClickListener(backClickListener);
    }
}
