/*
 * Binds FAQ rows: rows are inflated from template_faq_item, and each item is cast to FaqEntry and
 * handed to FAQItemViewHolder.bind. The list must therefore hold FaqEntry objects, or the cast
 * fails at bind time.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.FAQItemViewHolder;

import java.util.List;

public final class FaqAdapter extends ClickableListAdapter {
  @Override protected final int getLayoutId() {
    return R.layout.template_faq_item;
  }

  @Override protected final RecyclerView.ViewHolder createViewHolder(@NonNull View itemView) {
    return new FAQItemViewHolder(itemView);
  }

  @Override protected final void bindItem(@NonNull RecyclerView.ViewHolder holder,
        @NonNull Object faq) {
    ((FAQItemViewHolder) holder).bind((FaqEntry) faq);
  }

  public FaqAdapter(List items) {
    super(items);
  }
}
