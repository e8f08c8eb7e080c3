/*
 * Click listener that reports the cancel-close-dialog analytics event through the activity's
 * MApplication. The event type and name are read from string resources, and nothing else happens
 * on click.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;

public final class CancelCloseDialogClickListener implements View.OnClickListener {
  private final MainActivity activity;

  @Override
  public final void onClick(View v) {
    MainActivity activity = this.activity;
    activity.getMApp().trackEvent(activity.getString(R.string.analytics_event_cancel_close_dialog_type), 
          activity.getString(R.string.analytics_event_cancel_close_dialog));
  }

  public CancelCloseDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }
}
