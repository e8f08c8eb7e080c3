package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.adapters.holders.PlaceMemberViewHolder;

/**
 * A place member row's arrives switch sets the member's arrive alert.
 */
public final class ArrivesListener implements CompoundButton.OnCheckedChangeListener {
    private final CircleInvitation item;

    public ArrivesListener(CircleInvitation item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlaceMemberViewHolder.setArrives(item, isChecked);
    }
}
