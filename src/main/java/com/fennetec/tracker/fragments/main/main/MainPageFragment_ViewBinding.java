/*
 * Binds MainPageFragment's members list, sliding panel, refresh button and zoom image by id.
 * Debounced taps on the refresh, my-location and check-in views go to refreshButtonClick,
 * myLocationClick and checkInClick. The three tappable views are kept here so unbind can detach
 * their listeners after clearing the fragment's fields. unbind throws if called a second time.
 */
package com.fennetec.tracker.fragments.main.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainPageFragment_ViewBinding implements Unbinder {
  private MainPageFragment target;

  private View refreshView;

  private View myLocationView;

  private View checkInView;

  public MainPageFragment_ViewBinding(final MainPageFragment target, View source) {
    this.target = target;

    View view;
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.main_members_info_recycler_view, "field 'rvMembers'", RecyclerView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.main_page_sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    view = Utils.findRequiredView(source, R.id.main_map_refresh_image_view, "field 'fabRefresh' and method 'refreshButtonClick'");
    // fabRefresh receives the plain View with no cast, and the same view also gets the refresh
    // listener.
    target.fabRefresh = view;
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // refreshButtonClick receives the clicked view, unlike the other two handlers.
        target.refreshButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_map_my_location_image_view, "field 'ivZoom' and method 'myLocationClick'");
    target.ivZoom = Utils.castView(view, R.id.main_map_my_location_image_view, "field 'ivZoom'", ImageView.class);
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLocationClick();
      }
    });
    // The check-in image has no fragment field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.main_map_check_in_image_view, "method 'checkInClick'");
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkInClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.slidingUpPanelLayout = null;
    target.fabRefresh = null;
    target.ivZoom = null;

    // These references cannot be null here, because the constructor either set all three or threw.
    refreshView.setOnClickListener(null);
    refreshView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;
  }
}
