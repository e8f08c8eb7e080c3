package unnamed;

import android.view.View;

import com.fennetec.tracker.adapters.holders.MainSettingViewHolder;

/**
 * The settings list's last row (log out): a settings row in the footer layout.
 */
public final class SettingFooterViewHolder extends MainSettingViewHolder {

    public SettingFooterViewHolder(View view) {
        super(view);
    }
}
