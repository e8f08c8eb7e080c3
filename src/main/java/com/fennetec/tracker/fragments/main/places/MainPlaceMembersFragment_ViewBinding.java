/*
 * Connects MainPlaceMembersFragment to its layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and attaches debounced click listeners that call
 * removePlaceClick and openInviteMemberClick. unbind reverses this by clearing the fragment's
 * fields and both listeners, and it may run only once per binding.
 */
package com.fennetec.tracker.fragments.main.places;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainPlaceMembersFragment_ViewBinding implements Unbinder {
  private MainPlaceMembersFragment target;

  private View removePlaceView;
  private View inviteMemberView;

  /**
   * Every lookup is required, so a layout lacking one of these ids fails here with an exception
   * naming the field, rather than leaving a null field.
   */
  public MainPlaceMembersFragment_ViewBinding(final MainPlaceMembersFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvPlaceMembers = Utils.findRequiredViewAsType(source, R.id.main_place_members_recycler_view, "field 'rvPlaceMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_place_members_remove_place_text_view, "field 'tvRemovePlace' and method 'removePlaceClick'");
    target.tvRemovePlace = Utils.castView(view, R.id.main_place_members_remove_place_text_view, "field 'tvRemovePlace'", TextView.class);
    removePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.removePlaceClick();
      }
    });
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.main_place_members_empty_view_layout, "field 'llEmptyView'", LinearLayout.class);
    target.ivEmptyLogo = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_logo_image_view, "field 'ivEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_title_text_view, "field 'tvEmptyTitle'", TextView.class);
    // The invite text view is not stored on the fragment; only its click is bound, and the view is
    // kept here so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_empty_view_invite_member_text_view, "method 'openInviteMemberClick'");
    inviteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.openInviteMemberClick();
      }
    });
  }

  @Override
  public final void unbind() {
    // target is cleared before the fields, so a second unbind call hits the IllegalStateException
    // instead of nulling fields again.
    MainPlaceMembersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlaceMembers = null;
    target.tvRemovePlace = null;
    target.llEmptyView = null;
    target.ivEmptyLogo = null;
    target.tvEmptyTitle = null;

    removePlaceView.setOnClickListener(null);
    removePlaceView = null;
    inviteMemberView.setOnClickListener(null);
    inviteMemberView = null;
  }
}
