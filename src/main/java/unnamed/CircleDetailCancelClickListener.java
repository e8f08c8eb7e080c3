/*
 * Click handler that calls leaveCircle on the circle detail fragment it was built with; the
 * clicked view argument is ignored.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsCircleDetailFragment;

public final class CircleDetailCancelClickListener implements View.OnClickListener {

  private final MainSettingsCircleDetailFragment fragment;

  public CircleDetailCancelClickListener(MainSettingsCircleDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.leaveCircle();
  }
}
