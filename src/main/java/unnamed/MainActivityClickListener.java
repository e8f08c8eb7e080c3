/*
 * Click listener that calls inviteToCircle on the MainActivity it holds.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.activities.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;

  @Override
  public final void onClick(View v) {
    activity.inviteToCircle();
  }

  public MainActivityClickListener(MainActivity activity) {
    this.activity = activity;
  }
}
