/*
 * Wires a MainLocationHistoryFragment to its inflated layout. The constructor looks up each
 * required view by id in the source view and stores it in the fragment's field. For views that
 * react to taps, it attaches a debounced click listener that forwards to the matching fragment
 * method. Those tappable views are also kept in fields of this object so unbind can detach their
 * listeners. unbind clears the fragment's view fields and all listeners, and a second call throws
 * IllegalStateException.
 */
package com.fennetec.tracker.fragments.main.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainLocationHistoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainLocationHistoryFragment target;

  /**
   * Views with click listeners are held here, apart from the fragment's fields, so unbind can
   * still reach the exact view the listener was set on after the fragment's field is nulled.
   */
  private View dateView;

  private View nextDateView;

  private View previousDateView;

  private View refreshView;

  private View emptyShowView;

  private View prevMarkerView;

  private View nextMarkerView;

  public MainLocationHistoryFragment_ViewBinding(final MainLocationHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RecyclerView. The quoted text only names the field in that error.
    target.rvLocationHistory = Utils.findRequiredViewAsType(source, R.id.main_location_history_recycler_view, "field 'rvLocationHistory'", RecyclerView.class);
    // The date view is found once as a plain View and then cast into tvDate, so the same instance
    // gets both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.main_location_history_date_text_view, "field 'tvDate' and method 'dateClick'");
    target.tvDate = Utils.castView(view, R.id.main_location_history_date_text_view, "field 'tvDate'", TextView.class);
    dateView = view;
    // DebouncingOnClickListener suppresses taps that follow each other in quick succession, so a
    // rapid double tap calls dateClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_location_history_next_image_view, "field 'ivNextDate' and method 'nextDateClick'");
    target.ivNextDate = Utils.castView(view, R.id.main_location_history_next_image_view, "field 'ivNextDate'", ImageView.class);
    nextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_location_history_previous_image_view, "field 'ivPreviousDate' and method 'previousDateClick'");
    target.ivPreviousDate = Utils.castView(view, R.id.main_location_history_previous_image_view, "field 'ivPreviousDate'", ImageView.class);
    previousDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousDateClick();
      }
    });
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.main_location_history_sliding_up_panel_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.main_location_history_empty_linear_layout, "field 'llEmptyView'", LinearLayout.class);
    target.tvEmptyLabel = Utils.findRequiredViewAsType(source, R.id.main_location_history_empty_label_text_view, "field 'tvEmptyLabel'", TextView.class);
    // The refresh button is typed as ImageView in the fragment. Unlike the other handlers here,
    // refreshClick receives the clicked view.
    view = Utils.findRequiredView(source, R.id.main_location_history_refresh_floating_action_button, "field 'fabRefresh' and method 'refreshClick'");
    target.fabRefresh = Utils.castView(view, R.id.main_location_history_refresh_floating_action_button, "field 'fabRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_location_history_empty_show_text_view, "field 'tvEmptyShow' and method 'emptyShowClick'");
    target.tvEmptyShow = Utils.castView(view, R.id.main_location_history_empty_show_text_view, "field 'tvEmptyShow'", TextView.class);
    emptyShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_location_history_prev_marker_image_view, "field 'ivPrevMarker' and method 'prevMarkerClick'");
    target.ivPrevMarker = Utils.castView(view, R.id.main_location_history_prev_marker_image_view, "field 'ivPrevMarker'", ImageView.class);
    prevMarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prevMarkerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_location_history_next_marker_image_view, "field 'ivNextMarker' and method 'nextMarkerClick'");
    target.ivNextMarker = Utils.castView(view, R.id.main_location_history_next_marker_image_view, "field 'ivNextMarker'", ImageView.class);
    nextMarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextMarkerClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainLocationHistoryFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocationHistory = null;
    target.tvDate = null;
    target.ivNextDate = null;
    target.ivPreviousDate = null;
    target.slidingUpPanelLayout = null;
    target.llEmptyView = null;
    target.tvEmptyLabel = null;
    target.fabRefresh = null;
    target.tvEmptyShow = null;
    target.ivPrevMarker = null;
    target.ivNextMarker = null;

    // Listeners are removed so these views stop referencing anonymous classes that capture the
    // fragment. The fields cannot be null here, because the constructor either set every one of
    // them or threw.
    dateView.setOnClickListener(null);
    dateView = null;
    nextDateView.setOnClickListener(null);
    nextDateView = null;
    previousDateView.setOnClickListener(null);
    previousDateView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    emptyShowView.setOnClickListener(null);
    emptyShowView = null;
    prevMarkerView.setOnClickListener(null);
    prevMarkerView = null;
    nextMarkerView.setOnClickListener(null);
    nextMarkerView = null;
  }
}
