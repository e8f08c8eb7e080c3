package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.AppSettingsViewHolder;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * An app settings row. storedValue keeps the option stored when the screen opened, so the screen
 * saves only the settings whose value changed since.
 */
public final class AppSettingsEntry extends AbstractItem {
    public final AppSettingsItem item;
    public final int storedValue;

    public AppSettingsEntry(AppSettingsItem item) {
        this.item = item;
        this.storedValue = item.value;
    }

    @Override
    public final int getType() {
        return R.id.template_settings_choose_spring_indicator;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_settings_choose_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new AppSettingsViewHolder(v);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        AppSettingsViewHolder viewHolder = (AppSettingsViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(item);
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        super.unbindView(holder);
        ((AppSettingsViewHolder) holder).clear();
    }
}
