/*
 * Attaches the avatar, name, value, selection icon and container views of a contact row to a
 * ContactViewHolder by id, and unbind sets all five fields back to null. Because target is cleared
 * before the fields, unbind may be called only once; a second call throws IllegalStateException.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException, quoting the field name, if the id is not in
    // source or the view is not of the requested class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_contact_avatar_image_view, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.template_contact_name_text_view, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.template_contact_value_text_view, "field 'tvValue'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.template_contact_selected_image_view, "field 'ivSelected'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.template_contact_container_linear_layout, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvValue = null;
    target.ivSelected = null;
    target.llContainer = null;
  }
}
