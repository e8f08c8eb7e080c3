/*
 * Row for one member in a place's member list, built from a CircleInvitation and marked with an
 * owner label when flagged.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.PlaceMemberViewHolder;

import java.util.List;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class PlaceMemberItem extends AbstractItem {
    public CircleInvitation member;
    /**
     * Set by the caller after construction; each bind shows the owner label only when true.
     */
    public boolean owner;

    @Override
    public final int getType() {
        return R.id.template_place_member_root_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_place_member_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new PlaceMemberViewHolder(v);
    }

    public PlaceMemberItem(CircleInvitation circleInvitation) {
        this.member = circleInvitation;
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        PlaceMemberViewHolder viewHolder = (PlaceMemberViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(this.member);
        // Applied after bind and on every bind, so a recycled holder never keeps the label from a
        // previous row.
        viewHolder.tvOwner.setVisibility(this.owner ? View.VISIBLE : View.GONE);
    }
}
