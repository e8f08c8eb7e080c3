/*
 * List row for a Place, drawn through PlaceViewHolder; binding and the address flag come from
 * AbstractLocationItem, which decides at construction whether the place's address is defined for
 * the device language.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.PlaceViewHolder;

public final class PlaceItem extends AbstractLocationItem {
    public PlaceItem(Place place) {
        super(place);
    }

    @Override
    public final int getType() {
        return R.id.template_place_root_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_place_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new PlaceViewHolder(v);
    }

    @Override
    public final String toString() {
        return "PlaceItem{" +
                "model=" + model +
                ", definedAddress=" + definedAddress +
                '}';
    }
}
