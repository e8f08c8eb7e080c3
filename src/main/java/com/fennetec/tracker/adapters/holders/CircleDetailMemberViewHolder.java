/*
 * Shows one circle member's avatar and name in a circle-detail row; bind pulls both from a Member,
 * and clear empties the name and the owner label. The owner label, remove icon and root layout are
 * bound but not set in bind. tvOwnerLabel and ivRemove are public, so code outside the holder can
 * reach them.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.AvatarLoader;
import unnamed.BaseViewHolder;
import unnamed.Member;
import com.fennetec.tracker.R;

public class CircleDetailMemberViewHolder
        extends
        BaseViewHolder<Member> {

    @BindView(R.id.template_circle_member_linear_layout)
    LinearLayout llRoot;
    @BindView(R.id.template_circle_member_owner_text_view)
    public TextView tvOwnerLabel;
    @BindView(R.id.template_circle_member_remove_image_view)
    public ImageView ivRemove;
    @BindView(R.id.template_circle_member_avatar_text_view)
    ImageView ivAvatar;
    @BindView(R.id.template_circle_member_name_text_view)
    TextView tvUserName;

    @Override
    public final void bind(final Member member) {
        // The avatar value goes to AvatarLoader unchanged, with no placeholder chosen here, unlike
        // the null check in ContactViewHolder.
        final String memberAvatar = member.getAvatar();
        AvatarLoader.instance.load(memberAvatar, this.ivAvatar);
        final String memberName = member.getName();
        this.tvUserName.setText(memberName);
    }

    @Override
    public final void clear() {
        this.tvUserName.setText(null);

        tvOwnerLabel.setText(null);
    }

    public
    CircleDetailMemberViewHolder(final View view) {
        super(view);
    }
}
