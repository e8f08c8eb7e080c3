/*
 * Receives room update events and hands each one to a CirclesItemUpdateTask, which runs on the UI
 * thread through the fragment's activity.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainCirclesFragment;

public final class CirclesMessageHandler implements RoomUpdateListener {
  private final MainCirclesFragment fragment;

  @Override
  public final void onEvent(final ChatRoom room) {
    MainCirclesFragment fragment = this.fragment;

    // With no activity attached, the event is dropped, because there is no runOnUiThread to post
    // to.
    if (!(fragment.getActivity() == null)) {
      fragment.getActivity().runOnUiThread(new CirclesItemUpdateTask(fragment, room));
    }
  }

  public CirclesMessageHandler(final MainCirclesFragment fragment) {
    this.fragment = fragment;
  }
}
