/*
 * Click listener that passes a title row's expand state on to the FaqDetailTitleItem it was built
 * for.
 */
package unnamed;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.items.AbstractExpandableItem;
import android.view.View;
import com.mikepenz.fastadapter.IAdapter;

final class FaqDetailToggleListener implements FastAdapter.OnClickListener {
    private final FaqDetailTitleItem titleItem;

    FaqDetailToggleListener(FaqDetailTitleItem faqDetailTitleItem) {
        this.titleItem = faqDetailTitleItem;
    }

    @Override
    public final boolean onClick(View v, IAdapter adapter, IItem item, int position) {
        FaqDetailTitleItem faqDetailTitleItem = this.titleItem;
        AbstractExpandableItem clickedItem = (FaqDetailTitleItem) item;
        // Rows without sub-items skip setExpanded. Returning false leaves the click unconsumed for
        // the adapter's own handling.
        if (clickedItem.getSubItems() != null) {
            faqDetailTitleItem.setExpanded(clickedItem.isExpanded());
        }
        return false;
    }
}
