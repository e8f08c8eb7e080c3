/*
 * Premium dialog with a static layout whose title is built from the app name; all button handling
 * comes from BasePremiumDialog.
 */
package com.fennetec.tracker.dialogs;

import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

public class PremiumOldDialog extends BasePremiumDialog {

    @BindView(R.id.dialog_premium_old_title_text_view)
    TextView tvTitle;

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_premium_old;
    }

    @Override
    protected final void setupContent() {
        // The app name is inserted into the formatted title string. The title view is already
        // bound, because setupContent runs after binding.
        String appName = getString(R.string.app_name);
        tvTitle.setText(getString(R.string.dialog_premium_title, appName));
    }
}
