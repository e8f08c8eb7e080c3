/*
 * Binds a MainBatteryAlertFragment to its layout. It assigns the recycler view, the title, the
 * empty-state layout, and the empty-state logo and title text into the fragment. It also attaches
 * a debounced listener on the empty view's invite text that calls inviteMemberClick. unbind nulls
 * those five fields and removes the listener, and it throws if called twice.
 */
package com.fennetec.tracker.fragments.main.battery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainBatteryAlertFragment_ViewBinding implements Unbinder {
  private MainBatteryAlertFragment target;

  /**
   * Kept so unbind can remove the invite listener.
   */
  private View inviteMemberView;

  public MainBatteryAlertFragment_ViewBinding(final MainBatteryAlertFragment target, View source) {
    this.target = target;

    View view;
    // All five lookups are required, and a missing id or wrong type throws before any listener is
    // attached.
    target.rvBatteryAlert = Utils.findRequiredViewAsType(source, R.id.main_battery_alert_recycler_view, "field 'rvBatteryAlert'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.main_battery_alert_title_text_view, "field 'tvTitle'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.main_battery_alert_empty_view_layout, "field 'llEmptyView'", LinearLayout.class);
    target.ivEmptyLogo = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_logo_image_view, "field 'ivEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_title_text_view, "field 'tvEmptyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_empty_view_invite_member_text_view, "method 'inviteMemberClick'");
    inviteMemberView = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first one,
    // so a double tap starts one invite.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.inviteMemberClick();
      }
    });
  }

  @Override
  public final void unbind() {
    MainBatteryAlertFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of dereferencing the null
    // inviteMemberView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBatteryAlert = null;
    target.tvTitle = null;
    target.llEmptyView = null;
    target.ivEmptyLogo = null;
    target.tvEmptyTitle = null;

    // Detaching the listener drops the view's reference to the fragment held by the anonymous
    // class.
    inviteMemberView.setOnClickListener(null);
    inviteMemberView = null;
  }
}
