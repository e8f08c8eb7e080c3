/*
 * Chat message listener that forwards each message to the location history fragment's
 * onLocationHistoryEvent, posting it through runOnUiThread so the fragment handles it on the UI
 * thread.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;

public final class LocationHistoryMessageHandler implements ChatMessageListener {
  private final MainLocationHistoryFragment fragment;

  @Override
  public final void onMessage(final Message eventMessage) {
    MainLocationHistoryFragment fragment = this.fragment;

    new StringBuilder().append("with params: message = [").append(eventMessage).append(']');

    // The lambda captures the local fragment and the message, so it uses the values from when the
    // message arrived.
    fragment.getActivity().runOnUiThread(() -> fragment.onLocationHistoryEvent(eventMessage));
  }

  public LocationHistoryMessageHandler(final MainLocationHistoryFragment fragment) {
    this.fragment = fragment;
  }
}
