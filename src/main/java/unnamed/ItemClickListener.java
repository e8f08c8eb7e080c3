/*
 * Emits the item captured at bind time on the owning adapter's itemClicks subject when the row
 * view is clicked.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final ClickableListAdapter adapter;
    private final Object item;
    ItemClickListener(ClickableListAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final void onClick(View v) {
        adapter.itemClicks.onNext(this.item);
    }
}
