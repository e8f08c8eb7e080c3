/*
 * Shows one main-settings row by setting its title from a string resource id and clearing that
 * title when the row is reset.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BaseViewHolder;
import unnamed.MainSettingEntry;
import com.fennetec.tracker.R;

public class MainSettingViewHolder extends BaseViewHolder<MainSettingEntry> {
    @BindView(R.id.template_setting_title_text_view)
    TextView tvTitle;

    public MainSettingViewHolder(View view) {
        super(view);
    }

    @Override
    public final void clear() {
        tvTitle.setText(null);
    }

    @Override
    public final void bind(MainSettingEntry item) {
        // titleResId is a resource id, so the int overload of setText resolves the localized text.
        tvTitle.setText(item.titleResId);
    }
}
