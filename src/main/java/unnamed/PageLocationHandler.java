/*
 * Premium listener that ignores the new settings and calls refreshAdsAndAdapter on the held page
 * fragment each time onPremiumChanged is called.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageLocationHandler implements PremiumListener {
  private final MainPageFragment fragment;

  @Override
  public final void onPremiumChanged(final AppSettings settings) {
    fragment.refreshAdsAndAdapter();
  }

  public PageLocationHandler(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
