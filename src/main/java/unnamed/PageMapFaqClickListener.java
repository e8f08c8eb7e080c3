/*
 * Click listener that calls openMapFaq on the held page fragment for any clicked view; the view
 * argument is not read.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageMapFaqClickListener implements View.OnClickListener {
  private final MainPageFragment fragment;

  @Override
  public final void onClick(final View v) {
    fragment.openMapFaq();
  }

  public PageMapFaqClickListener(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
