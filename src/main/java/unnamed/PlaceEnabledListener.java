package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.adapters.holders.PlaceViewHolder;

/**
 * A place row's switch turns the place's alerts on or off.
 */
public final class PlaceEnabledListener implements CompoundButton.OnCheckedChangeListener {
    private final Place item;

    public PlaceEnabledListener(Place item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlaceViewHolder.setEnabled(item, isChecked);
    }
}
