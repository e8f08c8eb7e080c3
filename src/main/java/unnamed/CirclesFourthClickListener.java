/*
 * Click listener that calls closeAndRefresh on the held circles fragment for any clicked view; the
 * view argument is not read.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainCirclesFragment;

public final class CirclesFourthClickListener implements View.OnClickListener {
  private final MainCirclesFragment fragment;

  @Override
  public final void onClick(final View v) {
    fragment.closeAndRefresh();
  }

  public CirclesFourthClickListener(final MainCirclesFragment fragment) {
    this.fragment = fragment;
  }
}
