/*
 * Settings list row that binds a MainSettingEntry to a BaseViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.MainSettingViewHolder;

import java.util.List;
import com.mikepenz.fastadapter.items.AbstractItem;

public class SettingItem extends AbstractItem {
    public MainSettingEntry setting;

    @Override
    public int getType() {
        return R.id.template_setting_linear_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.template_setting_item;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        // Goes through createViewHolder so subclasses change only the holder class and keep the
        // final bindView; any holder they return must extend BaseViewHolder, or the cast in
        // bindView fails.
        return createViewHolder(v);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        BaseViewHolder<MainSettingEntry> viewHolder = (BaseViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(this.setting);
    }

    public SettingItem(MainSettingEntry mainSettingEntry) {
        this.setting = mainSettingEntry;
    }

    /**
     * Default factory; SettingFooterItem overrides it.
     */
    public BaseViewHolder<MainSettingEntry> createViewHolder(View v) {
        return new MainSettingViewHolder(v);
    }
}
