/*
 * Connects the five views of a circle-member row to a CircleDetailMemberViewHolder. The
 * constructor finds each view by id in source and assigns it to the holder's field. unbind drops
 * all five references, so the holder no longer keeps the row's views.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class CircleDetailMemberViewHolder_ViewBinding implements Unbinder {
  private CircleDetailMemberViewHolder target;

  public CircleDetailMemberViewHolder_ViewBinding(CircleDetailMemberViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw
    // IllegalStateException with the quoted field name.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.template_circle_member_name_text_view, "field 'tvUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_circle_member_avatar_text_view, "field 'ivAvatar'", ImageView.class);
    target.tvOwnerLabel = Utils.findRequiredViewAsType(source, R.id.template_circle_member_owner_text_view, "field 'tvOwnerLabel'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.template_circle_member_remove_image_view, "field 'ivRemove'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.template_circle_member_linear_layout, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    CircleDetailMemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvUserName = null;
    target.ivAvatar = null;
    target.tvOwnerLabel = null;
    target.ivRemove = null;
    target.llRoot = null;
  }
}
