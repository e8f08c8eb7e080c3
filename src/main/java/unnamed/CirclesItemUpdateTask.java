/*
 * Runnable that CirclesMessageHandler posts to the UI thread for one room event. It looks up the
 * event's circle, reads that circle's unread counter from the location provider, writes the
 * counter into the matching list item's position field, and has the FastAdapter redraw just that
 * row.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainCirclesFragment;
import com.mikepenz.fastadapter.FastAdapter;

final class CirclesItemUpdateTask implements Runnable {
  private final MainCirclesFragment fragment;
  private final ChatRoom event;

  @Override
  public final void run() {
    MainCirclesFragment fragment = this.fragment;
    ChatRoom event = this.event;

    // Returns early on a detached fragment, so events that arrive after removal leave the list
    // alone.
    if (!fragment.isAdded()) {
      return;
    }

    int roomId = event.getCircleId();
    Circle2 circle = (Circle2) fragment.circleManager.createObject(Integer.valueOf(roomId));

    // No circle for the room id means there is nothing to update.
    if (circle == null) {
      return;
    }

    int circlePosition = fragment.getLocationProvider().getUnreadCounter(circle.getId());

    // Items are matched by circle id and the loop stops at the first match; with no match, no row
    // changes.
    for (CircleItem circleItem : fragment.circleItems.getAdapterItems()) {
      if (circleItem.circle.getId() == roomId) {
        circleItem.circle.position = circlePosition;

        FastAdapter<CircleItem> adapter = fragment.circleItems.getFastAdapter();
        adapter.notifyItemChanged(adapter.getPosition(circleItem));
        break;
      }
    }
  }

  CirclesItemUpdateTask(final MainCirclesFragment fragment, final ChatRoom event) {
    this.fragment = fragment;
    this.event = event;
  }
}
