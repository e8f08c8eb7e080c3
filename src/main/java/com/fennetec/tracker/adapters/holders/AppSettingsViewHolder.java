/*
 * Binds one app-settings row: a title and a SpringIndicator whose size, labels, colors, listener
 * and selected position all come from an AppSettingsItem. bind stores the item, rebuilds the
 * indicator's views from the new configuration and then moves the indicator to the item's
 * position. clear only empties the title.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.views.SpringIndicator;

import unnamed.AppSettingsItem;
import unnamed.BaseViewHolder;
import unnamed.OnIndicatorChangeListener;
import com.fennetec.tracker.R;

public class AppSettingsViewHolder
        extends BaseViewHolder<AppSettingsItem> {

    @BindView(R.id.template_settings_choose_text_view)
    TextView tvTitle;
    @BindView(R.id.template_settings_choose_spring_indicator)
    SpringIndicator springIndicator;

    public AppSettingsItem item;

    public
    AppSettingsViewHolder(final View view) {
        super(view);
    }

    @Override
    public final void bind(final AppSettingsItem item) {
        this.item = item;

        // Layout weight for the indicator: BATTERY and ALERTS get 5, while DISTANCE and any other
        // type keep the default 2. BATTERY also turns off the indicator's text.
        float weight = 2;
        switch (item.type) {
            case BATTERY:
                weight = 5;
                this.springIndicator.setEnabledText(false);
                break;
            case ALERTS:
                weight = 5;
                break;
            case DISTANCE:
                weight = 2;
                break;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                this.springIndicator.getLayoutParams();
        // The weight is written into the indicator's existing LayoutParams object rather than a
        // new one.
        params.weight = weight;

        this.springIndicator.setLength(this.item.type.getSelectableCount());
        this.springIndicator.setIndicatorsBackground(this.item.indicatorsBackground);
        this.springIndicator.setIndicatorsSelected(this.item.indicatorsSelected);
        this.springIndicator.setText(this.item.texts);
        // A new listener is made on each bind and receives this holder, whose public item field
        // holds the row's current item.
        this.springIndicator.setOnChange(new OnIndicatorChangeListener(this));
        this.springIndicator.removeAllViews();
        this.springIndicator.initViews();//make sure we init views after removeAllViews

        final int title = item.titleResId;
        this.tvTitle.setText(title);

        int position = item.position;
        this.springIndicator.setPosition(position);
    }

    @Override
    public final void clear() {
        this.tvTitle.setText(null);
    }
}
