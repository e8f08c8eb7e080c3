/*
 * Click handler that calls toggleEditMode on the circle detail fragment for every tap, without
 * looking at which view was clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsCircleDetailFragment;

public final class CircleDetailSaveClickListener implements View.OnClickListener {
  private final MainSettingsCircleDetailFragment fragment;

  public CircleDetailSaveClickListener(MainSettingsCircleDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.toggleEditMode();
  }
}
