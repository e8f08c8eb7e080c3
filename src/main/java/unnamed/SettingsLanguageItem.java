/*
 * Language row in settings that shows a LanguageOption, with a check mark on the item the adapter
 * marks as selected.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.SettingsLanguageViewHolder;

import java.util.List;

public final class SettingsLanguageItem extends AbstractLocalItem {

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new SettingsLanguageViewHolder(v);
    }

    public SettingsLanguageItem(LanguageOption languageOption) {
        super(languageOption);
    }

    @Override
    public final int getType() {
        return R.id.template_settings_language_item;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_settings_language_item;
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        SettingsLanguageViewHolder viewHolder = (SettingsLanguageViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind((LanguageOption) this.model);
        // isSelected is the adapter's selection flag on this item; setting visibility on every
        // bind keeps a recycled holder from showing another row's mark.
        viewHolder.ivSelected.setVisibility(isSelected() ? View.VISIBLE : View.GONE);
    }
}
