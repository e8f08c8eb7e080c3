/*
 * Shows a five-star rating prompt and acts on the chosen score. Star taps update the images and
 * the rating field, and they enable the Rate button. Rate logs the score to Answers. A score of 4
 * or more is then recorded as rated in RateDialogState and the app's store page opens; a lower
 * score offers a feedback prompt instead. Later resets the stored run count and clears the shown
 * flag. View fields are filled by RateUsDialog_ViewBinding during construction.
 */
package com.fennetec.tracker.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.RatingEvent;
import com.fennetec.tracker.R;

import unnamed.BaseActivity;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.FeedbackEmailListener;
import unnamed.NetworkUtils;
import unnamed.RateDialogState;

public class RateUsDialog {

  public final Dialog dialog;
  public BaseActivity activity;
  @BindView(R.id.dialog_rate_first_star_image_view) ImageView ivFirstStar;
  @BindView(R.id.dialog_rate_second_star_image_view) ImageView ivSecondStar;
  @BindView(R.id.dialog_rate_third_star_image_view) ImageView ivThirdStar;
  @BindView(R.id.dialog_rate_fourth_star_image_view) ImageView ivFourthStar;
  @BindView(R.id.dialog_rate_fifth_star_image_view) ImageView ivFifthStar;
  @BindView(R.id.dialog_rate_positive_action_text_view) TextView tvRate;
  @BindView(R.id.dialog_rate_message_text_view) TextView tvMessage;
  /**
   * Holds the last star chosen, from 1 to 5. It stays 0 until a matching star is tapped.
   */
  private int rating;
  private int emptyStarResId = R.mipmap.rate_star_empty;
  private int fullStarResId = R.mipmap.rate_star_full;

  public RateUsDialog(BaseActivity activity) {
    // The activity is kept because rateClick and laterClick need its data holder and loading
    // helper after construction.
    this.activity = activity;

    LayoutInflater inflater = activity.getLayoutInflater();
    @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_rate_us, null);
    ButterKnife.bind(this, v);

    tvMessage.setText(activity.getString(R.string.dialog_rate_us_message,
        activity.getString(R.string.app_name)));

    dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // With this set, the back key cannot close the prompt. Only the Rate or Later actions end it.
    dialog.setCancelable(false);
    // The content spans the screen x minus two margin_large. For example, 720 − 2 × 32 = 656 px.
    int width = NetworkUtils.getScreenSize(activity).x
        - (activity.getResources().getDimensionPixelSize(R.dimen.margin_large) << 1);
    dialog.setContentView(v, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * All five stars are emptied first, so choosing a lower star after a higher one clears the upper
   * stars. For example, tapping the third star after the fifth leaves stars one to three full and
   * sets rating to 3.
   */
  @OnClick protected void starClick(View v) {
    ivFirstStar.setImageResource(emptyStarResId);
    ivSecondStar.setImageResource(emptyStarResId);
    ivThirdStar.setImageResource(emptyStarResId);
    ivFourthStar.setImageResource(emptyStarResId);
    ivFifthStar.setImageResource(emptyStarResId);

    switch (v.getId()) {
      case R.id.dialog_rate_first_star_image_view: {
        rating = 1;
        ivFirstStar.setImageResource(fullStarResId);
        break;
      }
      case R.id.dialog_rate_second_star_image_view: {
        rating = 2;
        ivFirstStar.setImageResource(fullStarResId);
        ivSecondStar.setImageResource(fullStarResId);
        break;
      }
      case R.id.dialog_rate_third_star_image_view: {
        rating = 3;
        ivFirstStar.setImageResource(fullStarResId);
        ivSecondStar.setImageResource(fullStarResId);
        ivThirdStar.setImageResource(fullStarResId);
        break;
      }
      case R.id.dialog_rate_fourth_star_image_view: {
        rating = 4;
        ivFirstStar.setImageResource(fullStarResId);
        ivSecondStar.setImageResource(fullStarResId);
        ivThirdStar.setImageResource(fullStarResId);
        ivFourthStar.setImageResource(fullStarResId);
        break;
      }
      case R.id.dialog_rate_fifth_star_image_view: {
        rating = 5;
        ivFirstStar.setImageResource(fullStarResId);
        ivSecondStar.setImageResource(fullStarResId);
        ivThirdStar.setImageResource(fullStarResId);
        ivFourthStar.setImageResource(fullStarResId);
        ivFifthStar.setImageResource(fullStarResId);
        break;
      }
      // An unmatched view id leaves every star empty and rating unchanged, but the Rate button is
      // still enabled below.
      default:
        break;
    }

    // Rate becomes usable after any star tap. The check only skips a redundant setEnabled call.
    if (!tvRate.isEnabled()) tvRate.setEnabled(true);
  }

  @OnClick protected void rateClick() {
    // The rating prompt is dismissed before any follow-up, so the store page or feedback prompt
    // appears without it behind.
    dialog.dismiss();
    Answers.getInstance().logRating(new RatingEvent().putRating(rating));
    // Scores 4 and 5 take the store path. For example, rating 3 falls through to the feedback
    // prompt, and so does 0 if no star was picked.
    if (rating >= 4) {
      RateDialogState state = activity.getDataHolder().getRateDialogState();
      state.ratedApp = true;
      // The ratedApp flag is saved before the store page opens, so it is stored even if leaving
      // the app ends this activity.
      state.save();

      openStorePage(activity);
    } else {
      DialogHelper helper = activity.getLoadingHelper();
      FeedbackEmailListener listener = new FeedbackEmailListener(this);
      // The feedback prompt is built on the helper's activity only while that activity is alive.
      // Otherwise nothing further is shown.
      if (!helper.activity.isDestroyed()) {
        try {
          DialogBuilder builder = new DialogBuilder(helper.activity)
              .setTitle(R.string.dialog_feed_back_title)
              .setMessage(R.string.dialog_feed_back_message);
          builder.cancelable = true;
          builder.setPositiveButton(R.string.yes, listener).build().show();
        } catch (Exception e) {
          // failures to show the feedback prompt are ignored
        }
      }
    }
  }

  @OnClick protected void laterClick() {
    dialog.cancel();
    dialog.dismiss();
    RateDialogState state = activity.getDataHolder().getRateDialogState();
    // Both the reset run count and the cleared showedRateDialog flag are written by the single
    // save() that follows.
    state.resetRunCount();
    state.showedRateDialog = false;
    state.save();
  }

  /** The app's page in the store app, or on the store's web site where no store app is. */
  public static void openStorePage(android.app.Activity activity) {
      String packageName = activity.getPackageName();

      // The market: scheme needs an installed app to handle it. When none exists, startActivity
      // throws ActivityNotFoundException and the web details page for the same package id is
      // opened instead.
      try {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
      } catch (ActivityNotFoundException anfe) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" +
            ".com/store/apps/details?id=" + packageName)));
      }
  }
}
