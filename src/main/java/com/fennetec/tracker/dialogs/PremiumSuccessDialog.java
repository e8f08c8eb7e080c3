/*
 * Builds and configures a message dialog whose text is filled with the app name and whose single
 * action closes it. The constructor does all the work: it inflates the layout, binds views through
 * PremiumSuccessDialog_ViewBinding, then creates the Dialog and sizes its content. Callers reach
 * the Dialog through the public field and show it themselves.
 */
package com.fennetec.tracker.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetec.tracker.R;

import unnamed.BaseActivity;
import unnamed.NetworkUtils;

public class PremiumSuccessDialog {

  public Dialog dialog;
  @BindView(R.id.dialog_premium_success_message_text_view) TextView tvMessage;

  public PremiumSuccessDialog(BaseActivity activity) {
    LayoutInflater inflater = activity.getLayoutInflater();
    // The view is inflated with no parent because the Dialog becomes its parent at setContentView,
    // so the explicit layout params below decide its size.
    @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_premium_success, null);
    // This must run before tvMessage is used, since binding is what assigns that field.
    ButterKnife.bind(this, v);

    tvMessage.setText(activity.getString(R.string.dialog_premium_success_message,
        activity.getString(R.string.app_name)));

    dialog = new Dialog(activity);
    // A window feature must be requested before any content is set, so this has to come before
    // setContentView.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);

    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // The width is the screen x less one margin_large on each side (shift by 1 doubles it). For
    // example, 1080 − (48 << 1) = 984 px.
    int width = NetworkUtils.getScreenSize(activity).x
        - (activity.getResources().getDimensionPixelSize(R.dimen.margin_large) << 1);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.setContentView(v, params);
  }

  /**
   * cancel() comes before dismiss(), so any cancel listener a caller put on the dialog still
   * fires. The null check guards the case where the constructor threw before the dialog was
   * assigned.
   */
  @OnClick protected void positiveClick() {
    if (dialog != null) {
      dialog.cancel();
      dialog.dismiss();
    }
  }
}
