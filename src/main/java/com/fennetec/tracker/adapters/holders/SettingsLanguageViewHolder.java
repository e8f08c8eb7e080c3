/*
 * Shows one language option by setting its display name, and resets that text when the row is
 * cleared.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BaseViewHolder;
import unnamed.LanguageOption;
import com.fennetec.tracker.R;

public class SettingsLanguageViewHolder extends BaseViewHolder<LanguageOption> {
    @BindView(R.id.template_settings_language_selected_image_view)
    public ImageView ivSelected;

    @BindView(R.id.template_settings_language_text_view)
    TextView tvText;

    public SettingsLanguageViewHolder(View view) {
        super(view);
    }

    @Override
    public final void clear() {
        tvText.setText(null);
    }

    @Override
    public final void bind(LanguageOption item) {
        // languageName goes straight into the text view with no lookup.
        tvText.setText(item.languageName);
    }
}
