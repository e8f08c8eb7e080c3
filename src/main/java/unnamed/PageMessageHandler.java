/*
 * Chat message listener for the page fragment that acts only on messages for the circle currently
 * selected in AppPreferences.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class PageMessageHandler implements ChatMessageListener {
  private final MainPageFragment fragment;

  @Override
  public final void onMessage(final Message eventMessage) {
    MainPageFragment fragment = this.fragment;

    // Messages for any other circle are ignored.
    if (eventMessage.getCircleId() == AppPreferences.getSelectedCircleId()) {
      // A hidden fragment only sets shouldRefreshCircles. A visible one handles the message right
      // away on the UI thread through onCircleTapped.
      if (!fragment.isVisible()) {
        fragment.shouldRefreshCircles = true;
      } else {
        fragment.getActivity().runOnUiThread(() -> fragment.onCircleTapped(eventMessage));
      }
    }
  }

  public PageMessageHandler(final MainPageFragment fragment) {
    this.fragment = fragment;
  }
}
