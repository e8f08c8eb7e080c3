/*
 * Connects IntroInviteDialog to its layout. It assigns the arrow and title views, and routes taps
 * on the whole invite layout to inviteClick(). unbind() clears those fields and the listener, and
 * it may run only once.
 */
package com.fennetec.tracker.dialogs.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroInviteDialog_ViewBinding implements Unbinder {
  private IntroInviteDialog target;

  private View inviteLayoutView;

  public IntroInviteDialog_ViewBinding(final IntroInviteDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.dialog_intro_invite_arrow_image_view, "field 'ivArrow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_intro_invite_title_text_view, "field 'tvTitle'", TextView.class);
    // The click target is the layout container, not the arrow or the title, so a tap anywhere on
    // it counts as an invite.
    view = Utils.findRequiredView(source, R.id.dialog_intro_invite_layout, "method 'inviteClick'");
    inviteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.inviteClick();
      }
    });
  }

  @Override
  public final void unbind() {
    IntroInviteDialog target = this.target;
    // Guards against a second call, since the target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvTitle = null;

    // The listener is detached so the view no longer references the dialog.
    inviteLayoutView.setOnClickListener(null);
    inviteLayoutView = null;
  }
}
