/*
 * Links RateUsDialog to its layout. For each of the five star views it assigns the matching
 * ImageView field and routes taps to starClick(view). It also assigns the Rate TextView with its
 * tap routed to rateClick(), binds the message TextView, and sends taps on the negative action
 * view to laterClick(). Every clickable view is kept in a field here so that unbind() can detach
 * its listener. unbind() also nulls the target's view fields, and a second call throws.
 */
package com.fennetec.tracker.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateUsDialog_ViewBinding implements Unbinder {
  private RateUsDialog target;

  private View firstStarView;

  private View secondStarView;

  private View thirdStarView;

  private View fourthStarView;

  private View fifthStarView;

  private View rateView;

  private View laterView;

  /**
   * Each required lookup throws if the id is missing from the layout, and the cast step throws if
   * the view has the wrong type. The quoted text names the field or method in that error.
   */
  public RateUsDialog_ViewBinding(final RateUsDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.dialog_rate_message_text_view, "field 'tvMessage'", TextView.class);
    // Each star is first found as a plain View for the listener and then cast for the field. Both
    // refer to the same view object.
    view = Utils.findRequiredView(source, R.id.dialog_rate_first_star_image_view, "field 'ivFirstStar' and method 'starClick'");
    target.ivFirstStar = Utils.castView(view, R.id.dialog_rate_first_star_image_view, "field 'ivFirstStar'", ImageView.class);
    firstStarView = view;
    // The tapped view is passed on, and starClick tells the stars apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.starClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_second_star_image_view, "field 'ivSecondStar' and method 'starClick'");
    target.ivSecondStar = Utils.castView(view, R.id.dialog_rate_second_star_image_view, "field 'ivSecondStar'", ImageView.class);
    secondStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.starClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_third_star_image_view, "field 'ivThirdStar' and method 'starClick'");
    target.ivThirdStar = Utils.castView(view, R.id.dialog_rate_third_star_image_view, "field 'ivThirdStar'", ImageView.class);
    thirdStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.starClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_fourth_star_image_view, "field 'ivFourthStar' and method 'starClick'");
    target.ivFourthStar = Utils.castView(view, R.id.dialog_rate_fourth_star_image_view, "field 'ivFourthStar'", ImageView.class);
    fourthStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.starClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_fifth_star_image_view, "field 'ivFifthStar' and method 'starClick'");
    target.ivFifthStar = Utils.castView(view, R.id.dialog_rate_fifth_star_image_view, "field 'ivFifthStar'", ImageView.class);
    fifthStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.starClick(v);
      }
    });
    // The Rate view is both a field, used for enabling it, and a click target.
    view = Utils.findRequiredView(source, R.id.dialog_rate_positive_action_text_view, "field 'tvRate' and method 'rateClick'");
    target.tvRate = Utils.castView(view, R.id.dialog_rate_positive_action_text_view, "field 'tvRate'", TextView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.rateClick();
      }
    });
    // The negative action is bound only as a click target. RateUsDialog has no field for it.
    view = Utils.findRequiredView(source, R.id.dialog_rate_negative_action_text_view, "method 'laterClick'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.laterClick();
      }
    });
  }

  @Override
  public final void unbind() {
    RateUsDialog target = this.target;
    // Guards against unbinding twice; the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields are null, so starClick or rateClick called later would
    // fail on them.
    target.tvMessage = null;
    target.ivFirstStar = null;
    target.ivSecondStar = null;
    target.ivThirdStar = null;
    target.ivFourthStar = null;
    target.ivFifthStar = null;
    target.tvRate = null;

    // Each listener is removed before its view field is cleared, because the anonymous listeners
    // hold the target.
    firstStarView.setOnClickListener(null);
    firstStarView = null;
    secondStarView.setOnClickListener(null);
    secondStarView = null;
    thirdStarView.setOnClickListener(null);
    thirdStarView = null;
    fourthStarView.setOnClickListener(null);
    fourthStarView = null;
    fifthStarView.setOnClickListener(null);
    fifthStarView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    laterView.setOnClickListener(null);
    laterView = null;
  }
}
