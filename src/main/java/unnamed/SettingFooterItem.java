/*
 * Footer variant of SettingItem with its own layout and view type; it keeps the parent's final
 * bindView and swaps in SettingFooterViewHolder by overriding createViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;

public final class SettingFooterItem extends SettingItem {

    public SettingFooterItem(MainSettingEntry setting) {
        super(setting);
    }

    @Override
    public final int getType() {
        return R.id.template_setting_footer_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_setting_footer_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        // Same path as the parent; createViewHolder alone decides the holder class.
        return createViewHolder(v);
    }

    @Override
    public final BaseViewHolder<MainSettingEntry> createViewHolder(View v) {
        return new SettingFooterViewHolder(v);
    }

}
