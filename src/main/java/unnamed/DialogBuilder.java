/*
 * Fluent builder for the standard dialog. Setters store the title, message and button texts as
 * spannable copies. build inflates the shared dialog layout, fills it, wires the button clicks and
 * sizes the window. The button listeners read the builder's listener and cancelable fields when a
 * button is clicked, not when the dialog is built.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennetec.tracker.R;

public final class DialogBuilder {
  private Activity activity;

  /**
   * Created once in the constructor and reused by build, so building twice reconfigures the same
   * Dialog.
   */
  Dialog dialog;

  private SpannableString titleText = new SpannableString("");

  private SpannableString messageText = new SpannableString("");

  private SpannableString extraText = new SpannableString("");

  private SpannableString positiveText = new SpannableString("");

  private SpannableString negativeText = new SpannableString("");

  View.OnClickListener positiveListener;

  public View.OnClickListener negativeListener;

  public DialogInterface.OnCancelListener cancelListener;

  /**
   * While this is false, the positive button leaves the dialog open; the negative button still
   * closes it through its cancel call.
   */
  public boolean cancelable;

  public DialogBuilder(Activity activity) {
    this.activity = activity;
    dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    dialog.setCancelable(true);
  }

  private DialogBuilder setTitleSpan(SpannableString spannableString) {
    // Copies the span, so later changes to the caller's text do not reach the dialog.
    this.titleText = new SpannableString(spannableString);
    return this;
  }

  public final DialogBuilder setTitle(String title) {
    setTitleSpan(new SpannableString(title));
    return this;
  }

  public final DialogBuilder setTitle(int textId) {
    setTitleSpan(new SpannableString(activity.getString(textId)));
    return this;
  }

  private DialogBuilder setMessageSpan(SpannableString spannableString) {
    this.messageText = new SpannableString(spannableString);
    return this;
  }

  public final DialogBuilder setMessage(String message) {
    setMessageSpan(new SpannableString(message));
    return this;
  }

  public final DialogBuilder setMessage(int textId) {
    setMessageSpan(new SpannableString(activity.getString(textId)));
    return this;
  }

  public final DialogBuilder setPositiveButton(int textId, View.OnClickListener listener) {
    setPositiveText(textId);
    positiveListener = listener;
    return this;
  }

  public final DialogBuilder setPositiveText(int textId) {
    positiveText = new SpannableString(activity.getString(textId));
    return this;
  }

  public final DialogBuilder setCancelButton() {
    negativeText = new SpannableString(activity.getString(R.string.cancel));
    return this;
  }

  public final Dialog build() {
    LayoutInflater inflater = activity.getLayoutInflater();
    View layout = inflater.inflate(R.layout.dialog_main, null);
    TextView titleView = ButterKnife.findById(layout, R.id.dialog_title_text_view);
    TextView messageView = ButterKnife.findById(layout, R.id.dialog_message_text_view);
    TextView positiveActionTextView = ButterKnife.findById(layout, R.id.dialog_positive_action_text_view);
    TextView negativeActionTextView = ButterKnife.findById(layout, R.id.dialog_negative_action_text_view);
    titleView.setText(titleText);
    messageView.setText(messageText);
    positiveActionTextView.setText(positiveText);
    // The negative text starts empty, so the second button stays hidden unless setCancelButton has
    // been called.
    if (negativeText == null || negativeText.toString().isEmpty()) {
      negativeActionTextView.setVisibility(View.GONE);
    } else {
      negativeActionTextView.setText(negativeText);
    }
    // Both listeners hold the builder itself, so fields assigned after build, such as cancelable
    // or negativeListener, still apply on click.
    positiveActionTextView.setOnClickListener(new PositiveClickListener(this));
    negativeActionTextView.setOnClickListener(new NegativeClickListener(this));
    // Only a listener set before build is installed; a null one leaves any listener already on the
    // dialog in place.
    if (cancelListener != null) {
      dialog.setOnCancelListener(cancelListener);
    }
    // The width is the screen width minus a large margin on each side, e.g. 720 − 2 × 24 = 672 px;
    // the height wraps the content.
    int width = NetworkUtils.getScreenSize(activity).x - (activity.getResources().getDimensionPixelSize
        (R.dimen.margin_large) << 1);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
    dialog.setContentView(layout, layoutParams);
    return dialog;
  }
}
