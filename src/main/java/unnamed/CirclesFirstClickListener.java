/*
 * Click listener that dismisses the held circles fragment. The clicked view is not read, so the
 * same listener works for any view.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainCirclesFragment;

public final class CirclesFirstClickListener implements View.OnClickListener {
  private final MainCirclesFragment fragment;

  @Override
  public final void onClick(final View v) {
    fragment.dismiss();
  }

  public CirclesFirstClickListener(final MainCirclesFragment fragment) {
    this.fragment = fragment;
  }
}
