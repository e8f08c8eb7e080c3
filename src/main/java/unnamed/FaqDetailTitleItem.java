/*
 * Expandable header row of the FAQ detail list, with FaqDetailContentItem children. bindView fills
 * a FAQDetailItemViewHolder from its FaqDetailItem and remembers the holder; unbindView forgets
 * it. Clicks reach FaqDetailToggleListener, which calls setExpanded, so the arrow animation and
 * the stored expanded flag only change while the row is bound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.FAQDetailItemViewHolder;

import java.util.List;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.commons.items.AbstractExpandableItem;

public final class FaqDetailTitleItem extends AbstractExpandableItem<FaqDetailTitleItem, RecyclerView.ViewHolder, FaqDetailContentItem> {
    /**
     * Holder this row is currently bound to, or null; setExpanded needs it to reach the arrow
     * view.
     */
    private FAQDetailItemViewHolder boundHolder;
    private FaqDetailItem item;
    private final FastAdapter.OnClickListener<FaqDetailTitleItem> toggleListener = new FaqDetailToggleListener(this);

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new FAQDetailItemViewHolder(view);
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        FAQDetailItemViewHolder faqDetailItemViewHolder = (FAQDetailItemViewHolder) holder;
        super.unbindView(faqDetailItemViewHolder);
        // Nulled before the holder is cleared so a later setExpanded does not animate a holder
        // that may now show another row.
        this.boundHolder = null;
        faqDetailItemViewHolder.clear();
    }

    public FaqDetailTitleItem(FaqDetailItem faqDetailItem) {
        this.item = faqDetailItem;
    }

    @Override
    public final FastAdapter.OnClickListener<FaqDetailTitleItem> getOnItemClickListener() {
        return this.toggleListener;
    }

    @Override
    public final int getType() {
        return R.id.template_faq_detail_header_root_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_faq_detail_title_item;
    }

    // Stores the new state and rotates the arrow; does nothing while no holder is bound
    public final void setExpanded(boolean z) {
        if (this.boundHolder != null) {
            this.item.expanded = z;
            FAQDetailItemViewHolder fAQDetailItemViewHolder = this.boundHolder;
            if (!z) {
                // The arrow's tag must be an Integer resource id, or the unboxing throws. With an
                // arrow_down tag, collapsing rotates to 0 and expanding to 180; with any other
                // tag, to -180 and 0.
                ViewAnimations.rotateView(fAQDetailItemViewHolder.ivArrow, 400, ((Integer) fAQDetailItemViewHolder.ivArrow.getTag()).intValue() == R.mipmap.arrow_down ? 0 : -180);
                return;
            }
            ViewAnimations.rotateView(fAQDetailItemViewHolder.ivArrow, 400, ((Integer) fAQDetailItemViewHolder.ivArrow.getTag()).intValue() == R.mipmap.arrow_down ? 180 : 0);
        }
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        FAQDetailItemViewHolder fAQDetailItemViewHolder = (FAQDetailItemViewHolder) holder;
        super.bindView(fAQDetailItemViewHolder, (List<Object>) payloads);
        fAQDetailItemViewHolder.bind(this.item);
        // Stored after bind, so setExpanded only reaches a holder already filled for this row.
        this.boundHolder = fAQDetailItemViewHolder;
    }
}
