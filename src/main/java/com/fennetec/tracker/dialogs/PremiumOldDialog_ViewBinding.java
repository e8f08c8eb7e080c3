/*
 * Connects PremiumOldDialog's title view on top of the button wiring done by the base binding;
 * unbind clears the title and then lets the base remove the button listeners.
 */
package com.fennetec.tracker.dialogs;

import android.view.View;
import android.widget.TextView;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class PremiumOldDialog_ViewBinding extends BasePremiumDialog_ViewBinding {
  private PremiumOldDialog target;

  public PremiumOldDialog_ViewBinding(PremiumOldDialog target, View source) {
    super(target, source);

    this.target = target;

    // Fails at construction if the title id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_premium_old_title_text_view, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    PremiumOldDialog target = this.target;
    // Throws on a repeated unbind so that the title and the base listeners are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvTitle = null;

    super.unbind();
  }
}
