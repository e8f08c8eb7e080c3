/*
 * Feeds an Android list with one row per CircleMemberInfo, each row showing up to three members as
 * a name plus an avatar. getView inflates the row layout only when no recycled view is offered,
 * keeps a ViewHolder in the view's tag and reuses it later. It then fills the three slots from the
 * entry's first, second and third fields. A slot whose name is null or empty is hidden, and
 * avatars for all three slots go through AvatarLoader.
 */
package com.fennetec.tracker.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetec.tracker.R;

import java.util.ArrayList;

import unnamed.AvatarLoader;
import unnamed.CircleMemberInfo;

public final class CircleJoinMemberInfoAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in later
     * getCount and getView calls.
     */
    private final ArrayList<CircleMemberInfo> members;
    private LayoutInflater inflater;

    public
    CircleJoinMemberInfoAdapter(final Activity context, final ArrayList<CircleMemberInfo> membersInfo) {
        this.members = membersInfo;
        this.inflater = context.getLayoutInflater();
    }

    @Override
    public final int getCount() {
        return members.size();
    }

    @Override
    public final Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as its id, so an entry's id changes if entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned view itself; parent is
            // still passed so the row's layout params are built for it.
            convertView = inflater.inflate(R.layout.template_circle_join_members_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CircleMemberInfo info = members.get(position);

        String name = info.firstName;
        // Each slot sets VISIBLE again when it has a name, because a recycled row may carry GONE
        // from an earlier position. Example: firstName "Ann", secondName "" and thirdName null
        // show only the first slot.
        if (name == null || name.isEmpty()) {
            holder.llFirstMember.setVisibility(View.GONE);
        } else {
            holder.tvFirstName.setText(name);
            holder.llFirstMember.setVisibility(View.VISIBLE);
        }

        name = info.secondName;
        if (name == null || name.isEmpty()) {
            holder.llSecondMember.setVisibility(View.GONE);
        } else {
            holder.tvSecondName.setText(name);
            holder.llSecondMember.setVisibility(View.VISIBLE);
        }

        name = info.thirdName;
        if (name == null || name.isEmpty()) {
            holder.llThirdMember.setVisibility(View.GONE);
        } else {
            holder.tvThirdName.setText(name);
            holder.llThirdMember.setVisibility(View.VISIBLE);
        }

        // Avatars are loaded for all three slots even when a slot is hidden, so a hidden slot's
        // image view still receives its entry's avatar value.
        AvatarLoader.instance.load(info.firstAvatar, holder.ivFirstAvatar);
        AvatarLoader.instance.load(info.secondAvatar, holder.ivSecondAvatar);
        AvatarLoader.instance.load(info.thirdAvatar, holder.ivThirdAvatar);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.template_circle_join_member_first_linear_layout)
        LinearLayout llFirstMember;
        @BindView(R.id.template_circle_join_member_second_linear_layout)
        LinearLayout llSecondMember;
        @BindView(R.id.template_circle_join_member_third_linear_layout)
        LinearLayout llThirdMember;

        @BindView(R.id.template_circle_join_member_name_first_text_view)
        TextView tvFirstName;
        @BindView(R.id.template_circle_join_member_avatar_first_image_view)
        ImageView ivFirstAvatar;

        @BindView(R.id.template_circle_join_member_name_second_text_view)
        TextView tvSecondName;
        @BindView(R.id.template_circle_join_member_avatar_second_image_view)
        ImageView ivSecondAvatar;

        @BindView(R.id.template_circle_join_member_name_third_text_view)
        TextView tvThirdName;
        @BindView(R.id.template_circle_join_member_avatar_third_image_view)
        ImageView ivThirdAvatar;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
