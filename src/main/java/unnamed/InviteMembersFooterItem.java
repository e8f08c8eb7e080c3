/*
 * Footer row for the invite-members list with a fixed layout and view type; it creates a
 * MemberAddViewHolder and binds no data of its own.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class InviteMembersFooterItem extends AbstractItem {

    @Override
    public final int getType() {
        return R.id.template_circle_member_footer_item_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_invite_members_footer_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new MemberAddViewHolder(v);
    }
}
