package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.CircleDetailMemberViewHolder;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A member in the circle settings. The owner's row is labelled; while editing, a circle owner sees
 * a remove icon on every other member's row.
 */
public final class CircleMemberItem extends AbstractItem {
    public Member member;
    /** The signed-in user owns the circle. */
    public boolean currentUser;
    /** This member owns the circle. */
    public boolean owner;
    public boolean editing;

    public CircleMemberItem(Member member) {
        this.member = member;
    }

    @Override
    public final int getType() {
        return R.id.template_circle_member_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_circle_member_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new CircleDetailMemberViewHolder(v);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        CircleDetailMemberViewHolder viewHolder = (CircleDetailMemberViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(member);
        if (owner) {
            viewHolder.tvOwnerLabel.setText(R.string.owner);
        }
        viewHolder.tvOwnerLabel.setVisibility(owner ? View.VISIBLE : View.GONE);
        viewHolder.ivRemove.setVisibility(editing && currentUser && !owner ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        super.unbindView(holder);
        ((CircleDetailMemberViewHolder) holder).clear();
    }
}
