package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennetec.tracker.R;

/**
 * A location row with an address line (its view given by getAddressViewId). While the address is
 * being looked up the line reads "Getting address…"; an empty address reads "Unknown location".
 */
public abstract class AddressViewHolder extends LocationViewHolder<LocationRecord> {
    protected TextView tvStatus;

    public AddressViewHolder(View itemView) {
        super(itemView);
        tvStatus = (TextView) itemView.findViewById(getAddressViewId());
    }

    protected abstract int getAddressViewId();

    protected final void setAddressText(String address, boolean run) {
        if (run) {
            tvStatus.setText(R.string.getting_address);
        } else if (TextUtils.isEmpty(address)) {
            tvStatus.setText(R.string.unknown_location);
        } else {
            tvStatus.setText(address);
        }
    }

    @Override
    public void clear() {
        tvStatus.setText(null);
    }
}
