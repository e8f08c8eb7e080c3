/*
 * Click listener that calls exitToRoot on the MainActivity it holds.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.activities.MainActivity;

public final class MainScreenClickListener implements View.OnClickListener {
  private final MainActivity activity;

  @Override
  public final void onClick(View v) {
    activity.exitToRoot();
  }

  public MainScreenClickListener(MainActivity activity) {
    this.activity = activity;
  }
}
