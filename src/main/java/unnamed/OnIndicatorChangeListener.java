package unnamed;

import com.fennetec.tracker.adapters.holders.AppSettingsViewHolder;
import com.fennetec.tracker.views.SpringIndicator;

/**
 * The option chosen on an app settings row becomes the row's value (saved when the screen closes).
 */
public final class OnIndicatorChangeListener implements SpringIndicator.OnChangeListener {
    private final AppSettingsViewHolder holder;

    public OnIndicatorChangeListener(AppSettingsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChange(int position) {
        holder.item.position = position;
        holder.item.value = position;
    }
}
