package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.AvatarLoader;
import unnamed.BaseViewHolder;
import unnamed.Member;

/**
 * Shows a member's avatar and name. bind() never sets the owner label or remove icon, which stay
 * for the caller.
 */
public class CircleDetailMemberViewHolder
        extends
        BaseViewHolder<Member> {

    @BindView
    LinearLayout llRoot;
    @BindView
    public TextView tvOwnerLabel;
    @BindView
    public ImageView ivRemove;
    @BindView
    ImageView ivAvatar;
    @BindView
    TextView tvUserName;

    @Override
    public final void bind(final Member member) {
        final String memberAvatar = member.getAvatar();
        AvatarLoader.instance.load(memberAvatar, this.ivAvatar);
        final String memberName = member.getName();
        this.tvUserName.setText(memberName);
    }

    @Override
    public final void clear() {
        // The avatar is not reset here; the next bind loads a new one.
        this.tvUserName.setText(null);

        tvOwnerLabel.setText(null);
    }

    public
    CircleDetailMemberViewHolder(final View view) {
        super(view);
    }
}
