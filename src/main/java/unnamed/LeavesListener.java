package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.adapters.holders.PlaceMemberViewHolder;

/**
 * A place member row's leaves switch sets the member's leave alert.
 */
public final class LeavesListener implements CompoundButton.OnCheckedChangeListener {
    private final CircleInvitation item;

    public LeavesListener(CircleInvitation item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlaceMemberViewHolder.setLeaves(item, isChecked);
    }
}
