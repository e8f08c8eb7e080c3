package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.CircleToolBarViewHolder;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A circle in the circle picker: name, member count and unread badge; the selected circle's name
 * is set apart.
 */
public final class CircleItem extends AbstractItem {
    public Circle2 circle;
    public boolean selected;

    public CircleItem(Circle2 circle) {
        this.circle = circle;
    }

    @Override
    public final int getType() {
        return R.id.template_circle_tool_bar_name_text_view;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_circle_tool_bar_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new CircleToolBarViewHolder(v);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        CircleToolBarViewHolder viewHolder = (CircleToolBarViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(circle);
        viewHolder.applyNameStyle(selected);
    }
}
