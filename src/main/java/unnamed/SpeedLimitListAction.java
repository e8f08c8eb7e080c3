/*
 * RxJava action that ignores the value it receives. It wraps each entry of the list given at
 * construction in a SpeedLimitItem and replaces the speed limit fragment's adapter contents with
 * the result.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.speedlimit.MainSpeedLimitFragment;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Action1;

public final class SpeedLimitListAction implements Action1 {

  private final MainSpeedLimitFragment fragment;
  private final List places;

  public SpeedLimitListAction(MainSpeedLimitFragment fragment, List places) {
    this.fragment = fragment;
    this.places = places;
  }

  @Override public final void call(Object o) {
    List<SpeedLimitItem> items = new ArrayList<>();
    for (Object settings : places) {
      // Every list element must be a CircleMemberSettings, or the cast throws.
      items.add(new SpeedLimitItem((CircleMemberSettings) settings));
    }
    fragment.getAdapter().set(items);
  }
}
