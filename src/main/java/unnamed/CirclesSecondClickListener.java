/*
 * Click listener that calls openMainMap on the held circles fragment whenever the view it is set
 * on is clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainCirclesFragment;

public final class CirclesSecondClickListener implements View.OnClickListener {
  private final MainCirclesFragment fragment;

  @Override
  public final void onClick(final View v) {
    fragment.openMainMap();
  }

  public CirclesSecondClickListener(final MainCirclesFragment fragment) {
    this.fragment = fragment;
  }
}
