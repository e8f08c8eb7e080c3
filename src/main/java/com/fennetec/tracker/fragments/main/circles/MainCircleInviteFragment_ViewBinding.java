/*
 * Connects MainCircleInviteFragment to its layout. The constructor finds the code and title labels
 * and five click targets in the given root, and gives each target its own listener that calls the
 * matching click method. unbind clears the fields and all five listeners.
 */
package com.fennetec.tracker.fragments.main.circles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCircleInviteFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value marks bindings that were already cleared.
   */
  private MainCircleInviteFragment target;

  private View linkView;

  private View smsView;

  private View facebookView;

  private View contactsView;

  private View emailView;

  public MainCircleInviteFragment_ViewBinding(final MainCircleInviteFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the field in its message.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.main_circle_invite_code_text_view, "field 'tvInviteCode'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.main_circle_invite_title_text_view, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_circle_invite_link_text_view, "method 'linkClick'");
    linkView = view;
    // Each debouncing listener drops clicks on any bound view that arrive before its posted
    // re-enable runs, so clicks queued behind the one being handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_circle_invite_sms_text_view, "method 'smsClick'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.smsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_circle_invite_facebook_text_view, "method 'facebookClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_circle_invite_contacts_text_view, "method 'contactsClick'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_circle_invite_email_text_view, "method 'emailClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCircleInviteFragment target = this.target;
    // Calling unbind twice throws; target is nulled first, so the second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCode = null;
    target.tvTitle = null;

    // Removing the listeners releases the views' references to the fragment, which the anonymous
    // listeners hold.
    linkView.setOnClickListener(null);
    linkView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    emailView.setOnClickListener(null);
    emailView = null;
  }
}
