package unnamed;

import android.view.View;

/**
 * A row showing a stored location. The item tells it whether the address for the device language
 * is still being looked up.
 */
public abstract class LocationViewHolder<T extends LocationRecord> extends BaseViewHolder<T> {

    public LocationViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindTo(T record, boolean run);

    public final void bind(T record, boolean run) {
        bindTo(record, run);
    }

    @Override
    public final void bind(T record) {
        bindTo(record, false);
    }
}
