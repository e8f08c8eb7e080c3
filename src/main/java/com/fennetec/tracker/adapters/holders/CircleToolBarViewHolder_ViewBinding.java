/*
 * Binds the settings icon and the three toolbar text views of a circle entry into a
 * CircleToolBarViewHolder by resource id, and releases them in unbind. Lookups run in the
 * constructor, so a layout lacking any of the four ids fails with IllegalStateException when the
 * binding is made, before bind ever sees a Circle2.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class CircleToolBarViewHolder_ViewBinding implements Unbinder {
  private CircleToolBarViewHolder target;

  public CircleToolBarViewHolder_ViewBinding(CircleToolBarViewHolder target, View source) {
    this.target = target;

    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.template_circle_tool_bar_settings_image_view, "field 'ivSettings'", ImageView.class);
    target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.template_circle_tool_bar_members_count_text_view, "field 'tvMembersCount'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.template_circle_tool_bar_name_text_view, "field 'tvCircleName'", TextView.class);
    target.tvMessagesCounter = Utils.findRequiredViewAsType(source, R.id.template_circle_tool_bar_messages_counter_text_view, "field 'tvMessagesCounter'", TextView.class);
  }

  @Override
  public final void unbind() {
    CircleToolBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means only the first unbind call gets past the check above.
    this.target = null;

    target.ivSettings = null;
    target.tvMembersCount = null;
    target.tvCircleName = null;
    target.tvMessagesCounter = null;
  }
}
