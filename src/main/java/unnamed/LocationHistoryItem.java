/*
 * List row for one LocationHistory entry, bound through a LocationHistoryViewHolder that also gets
 * the calendar and the includedAds flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.LocationHistoryViewHolder;

import java.util.Calendar;
import java.util.List;

public final class LocationHistoryItem extends AbstractLocationItem {
    /**
     * Handed to each bound holder as its today value.
     */
    private Calendar calendar;
    public boolean includedAds;

    @Override
    public final int getType() {
        return R.id.template_location_history_item;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_location_history_item;
    }

    /**
     * Returns the model's id.
     */
    public final String getDisplayName() {
        return ((LocationHistory) this.model).getId();
    }

    public final String getDisplayAddress() {
        return ((LocationHistory) this.model).getAddress();
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new LocationHistoryViewHolder(v);
    }

    /**
     * This and bindView both route into bind, so a call through either entry sets the holder
     * fields first.
     */
    @Override
    public final void recycleHolder(LocationViewHolder holder, List payloads) {
        bind((LocationHistoryViewHolder) holder, payloads);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bind((LocationHistoryViewHolder) holder, payloads);
    }

    private void bind(LocationHistoryViewHolder holder, List<Object> payloads) {
        // Set before super.recycleHolder so both values are in place when holder.bind runs inside
        // that call.
        holder.today = this.calendar;
        holder.showAll = this.includedAds;
        super.recycleHolder(holder, payloads);
    }

    public LocationHistoryItem(LocationHistory locationHistory, Calendar calendar) {
        super(locationHistory);
        this.calendar = calendar;
    }

    @Override
    public final String toString() {
        return "LocationHistoryItem{" +
                "model=" + model +
                ", definedAddress=" + definedAddress +
                ", calendar=" + calendar +
                ", includedAds=" + includedAds +
                '}';
    }
}
