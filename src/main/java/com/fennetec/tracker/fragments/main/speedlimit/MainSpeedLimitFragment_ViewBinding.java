/*
 * Binds the speed limit fragment's list, empty view, logo and title fields to views in its layout,
 * and sends clicks on the invite text to inviteMemberClick. unbind clears those fields and the
 * click listener, and throws if it is called a second time.
 */
package com.fennetec.tracker.fragments.main.speedlimit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainSpeedLimitFragment_ViewBinding implements Unbinder {
  private MainSpeedLimitFragment target;

  /**
   * The only view given a listener, kept so that unbind can detach it.
   */
  private View inviteMemberView;

  public MainSpeedLimitFragment_ViewBinding(final MainSpeedLimitFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.rvSpeedLimit = Utils.findRequiredViewAsType(source, R.id.main_speed_limit_recycler_view, "field 'rvSpeedLimit'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.main_speed_limit_empty_view_layout, "field 'llEmptyView'", LinearLayout.class);
    target.ivEmptyLogo = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_logo_image_view, "field 'ivEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_title_text_view, "field 'tvEmptyTitle'", TextView.class);
    View view;
    // The invite text view gets only a click handler and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.layout_empty_view_invite_member_text_view, "method 'inviteMemberClick'");
    inviteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.inviteMemberClick();
      }
    });
  }

  @Override
  public void unbind() {
    final MainSpeedLimitFragment target = this.target;

    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    target.rvSpeedLimit = null;
    target.llEmptyView = null;
    target.ivEmptyLogo = null;
    target.tvEmptyTitle = null;

    inviteMemberView.setOnClickListener(null);
    inviteMemberView = null;

  }

}
