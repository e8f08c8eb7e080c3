/*
 * Expandable-list child row that shows one FaqContent through a FAQDetailSubItemViewHolder;
 * FaqDetailTitleItem declares it as its sub-item type.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.FAQDetailSubItemViewHolder;

import java.util.List;
import com.mikepenz.fastadapter.commons.items.AbstractExpandableItem;

public final class FaqDetailContentItem extends AbstractExpandableItem {
    private FaqContent content;

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new FAQDetailSubItemViewHolder(view);
    }

    public FaqDetailContentItem(FaqContent faqContent) {
        this.content = faqContent;
    }

    @Override
    public final int getType() {
        // The adapter groups holders by this id, so every content row shares one holder pool and
        // one layout.
        return R.id.template_faq_detail_content_root_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_faq_detail_content_item;
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        FAQDetailSubItemViewHolder fAQDetailSubItemViewHolder = (FAQDetailSubItemViewHolder) holder;
        super.bindView(fAQDetailSubItemViewHolder, (List<Object>) payloads);
        fAQDetailSubItemViewHolder.bind(this.content);
    }
}
