/*
 * Looks up the title text view and the SpringIndicator of a settings row by id and stores them in
 * an AppSettingsViewHolder. findRequiredViewAsType throws IllegalStateException when either id is
 * missing or the view has another type. unbind nulls both fields and throws if called a second
 * time, since it clears target first.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.SpringIndicator;

import butterknife.internal.Utils;

public class AppSettingsViewHolder_ViewBinding implements Unbinder {
  private AppSettingsViewHolder target;

  public AppSettingsViewHolder_ViewBinding(AppSettingsViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.template_settings_choose_text_view, "field 'tvTitle'", TextView.class);
    target.springIndicator = Utils.findRequiredViewAsType(source, R.id.template_settings_choose_spring_indicator, "field 'springIndicator'", SpringIndicator.class);
  }

  @Override
  public final void unbind() {
    AppSettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.springIndicator = null;
  }
}
