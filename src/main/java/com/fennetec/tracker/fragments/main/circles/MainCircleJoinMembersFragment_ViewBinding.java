/*
 * Connects MainCircleJoinMembersFragment to its layout. The member list view is found in the given
 * root, the cancel view is routed to close(View) and the yes view to circleJoinClick. unbind
 * clears the field and both listeners.
 */
package com.fennetec.tracker.fragments.main.circles;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCircleJoinMembersFragment_ViewBinding implements Unbinder {
  private MainCircleJoinMembersFragment target;

  private View cancelView;

  private View yesView;

  public MainCircleJoinMembersFragment_ViewBinding(final MainCircleJoinMembersFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvMembers = Utils.findRequiredViewAsType(source, R.id.main_circle_join_members_list_view, "field 'lvMembers'", ListView.class);
    view = Utils.findRequiredView(source, R.id.main_circle_join_members_cancel_text_view, "method 'close'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and close forwards it to the back listener.
        target.close(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_circle_join_members_yes_text_view, "method 'circleJoinClick'");
    yesView = view;
    // The debouncing listener drops clicks on yes that arrive before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.circleJoinClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCircleJoinMembersFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMembers = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
