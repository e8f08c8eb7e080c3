/*
 * Wires the nine views of one three-member join row into a CircleJoinMemberInfoAdapter.ViewHolder
 * and later releases them. The constructor looks up each view in the row layout by id and writes
 * it into the holder's package-visible fields. unbind clears those fields and can run only once
 * per binding. ButterKnife.bind in the holder's constructor finds this class from the holder's
 * binary name plus the _ViewBinding suffix.
 */
package com.fennetec.tracker.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class CircleJoinMemberInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleJoinMemberInfoAdapter.ViewHolder target;

  public CircleJoinMemberInfoAdapter$ViewHolder_ViewBinding(CircleJoinMemberInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from source or the
    // view has another type, and the quoted field name goes into that message. So a layout
    // without, say, the third avatar fails here when the row is created, not later in getView.
    target.llFirstMember = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_first_linear_layout, "field 'llFirstMember'", LinearLayout.class);
    target.llSecondMember = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_second_linear_layout, "field 'llSecondMember'", LinearLayout.class);
    target.llThirdMember = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_third_linear_layout, "field 'llThirdMember'", LinearLayout.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_name_first_text_view, "field 'tvFirstName'", TextView.class);
    target.ivFirstAvatar = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_avatar_first_image_view, "field 'ivFirstAvatar'", ImageView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_name_second_text_view, "field 'tvSecondName'", TextView.class);
    target.ivSecondAvatar = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_avatar_second_image_view, "field 'ivSecondAvatar'", ImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_name_third_text_view, "field 'tvThirdName'", TextView.class);
    target.ivThirdAvatar = Utils.findRequiredViewAsType(source, R.id.template_circle_join_member_avatar_third_image_view, "field 'ivThirdAvatar'", ImageView.class);
  }

  @Override
  public final void unbind() {
    CircleJoinMemberInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.llFirstMember = null;
    target.llSecondMember = null;
    target.llThirdMember = null;
    target.tvFirstName = null;
    target.ivFirstAvatar = null;
    target.tvSecondName = null;
    target.ivSecondAvatar = null;
    target.tvThirdName = null;
    target.ivThirdAvatar = null;
  }
}
