/*
 * Connects MainSettingsCircleDetailFragment to its layout: the constructor looks up four views by
 * id into the fragment's fields and gives the leave text view a click listener that calls
 * leaveCircleClick. unbind reverses this, clearing the fields and the listener; it may be called
 * only once.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainSettingsCircleDetailFragment_ViewBinding implements Unbinder {
  private MainSettingsCircleDetailFragment target;

  private View leaveView;

  public MainSettingsCircleDetailFragment_ViewBinding(
      final MainSettingsCircleDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, and the quoted name
    // appears in that error.
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.main_settings_circle_detail_members_recycler_view, "field 'rvMembers'", RecyclerView.class);
    target.llEditCircleName = Utils.findRequiredViewAsType(source, R.id.main_settings_circle_detail_edit_linear_layout, "field 'llEditCircleName'", LinearLayout.class);
    target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.main_settings_circle_detail_members_count_text_view, "field 'tvMembersCount'", TextView.class);
    target.acetCircleName = Utils.findRequiredViewAsType(source, R.id.main_settings_circle_detail_title_text_view, "field 'acetCircleName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.main_settings_circle_detail_leave_text_view, "method 'leaveCircleClick'");
    leaveView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one another, so a double
    // tap opens only one leave dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leaveCircleClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainSettingsCircleDetailFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that might belong to a later binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.llEditCircleName = null;
    target.tvMembersCount = null;
    target.acetCircleName = null;

    // Removing the listener keeps the view from calling into the fragment after unbind.
    leaveView.setOnClickListener(null);
    leaveView = null;
  }
}
