package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * The row added after the circle picker's circles: "create a circle". It carries no data.
 */
public final class HeaderItem extends AbstractItem {

    @Override
    public final int getType() {
        return R.layout.template_circle_create_item;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_circle_create_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new CreateCircleViewHolder(v);
    }
}
