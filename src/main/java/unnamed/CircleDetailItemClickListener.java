/*
 * Click handler tied to one circle member item: each tap asks the circle detail fragment to remove
 * that item.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsCircleDetailFragment;

public final class CircleDetailItemClickListener implements View.OnClickListener {

  private final MainSettingsCircleDetailFragment fragment;
  /**
   * Fixed when the listener is built, so each member row needs its own listener instance.
   */
  private final CircleMemberItem item;

  public CircleDetailItemClickListener(MainSettingsCircleDetailFragment fragment,
      CircleMemberItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    fragment.removeMember(item);
  }
}
