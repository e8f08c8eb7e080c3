package unnamed;

import com.fennetec.tracker.fragments.main.speedlimit.MainSpeedLimitFragment;

import java.util.List;

public final class SpeedLimitListAction implements dtm {

  private final MainSpeedLimitFragment fragment;
  private final List places;

  public SpeedLimitListAction(MainSpeedLimitFragment fragment, List places) {
    this.fragment = fragment;
    this.places = places;
  }

  /**
   * Sets the list captured at construction and ignores the value passed in.
   */
  @Override public final void call(Object o) {
    fragment.getAdapter().setItems(places);
  }
}
