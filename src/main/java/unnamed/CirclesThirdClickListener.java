/*
 * Click listener that calls openRoomCircle on the held circles fragment whenever the view it is
 * set on is clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainCirclesFragment;

public final class CirclesThirdClickListener implements View.OnClickListener {
  private final MainCirclesFragment fragment;

  @Override
  public final void onClick(final View v) {
    fragment.openRoomCircle();
  }

  public CirclesThirdClickListener(final MainCirclesFragment fragment) {
    this.fragment = fragment;
  }
}
