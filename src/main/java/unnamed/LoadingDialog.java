/*
 * Builds an untitled, non-cancelable dialog and a spinning progress view. The view is tinted with
 * the theme's accent colour and padded by a large margin on every side. The constructor sets only
 * the dialog and the progress view; the other public fields keep their default values.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Window;

import com.fennetec.tracker.R;
import com.fennetec.tracker.helpers.DrawerMenuHelper;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;

public final class LoadingDialog {

  public boolean drawerWasEnabled = false;

  public Dialog dialog;

  public SpinKitView progressView;

  public int counter = 0;

  public BaseActivity activity;

  public DrawerMenuHelper drawerMenuHelper;

  public boolean lightBackground = false;

  public LoadingDialog(BaseActivity activity) {
    this.activity = activity;

    dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    Window window = dialog.getWindow();
    if (window != null) {
      if (lightBackground) {
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
      } else {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }
    progressView = new SpinKitView(activity);
    final int MARGIN = NetworkUtils.getDimenPixels(R.dimen.margin_large_x, activity);
    // Tint the progress view with the theme's accent color
    TypedArray attributes = activity.obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.colorAccent});
    // Index 0 is the single accent attribute requested, with 0 returned when it is unset. The
    // array is recycled right away because TypedArrays are pooled.
    int accentColor = attributes.getColor(0, 0);
    attributes.recycle();
    progressView.setColor(accentColor);
    progressView.setPadding(MARGIN, MARGIN, MARGIN, MARGIN);
    Circle drawable = new Circle();
    progressView.setIndeterminateDrawable(drawable);
  }

}
