/*
 * Runnable that opens the given chat fragment in MainActivity and then selects the tab for tabId
 * on the main page.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;

public final class ShowFragmentTask implements Runnable {
    private final MainActivity activity;
    private final ChatRoom fragment;
    private final int tabId;

    public ShowFragmentTask(MainActivity activity, ChatRoom fragment, int tabId) {
        this.activity = activity;
        this.fragment = fragment;
        this.tabId = tabId;
    }

    @Override
    public void run() {
        activity.openChat(fragment);
        // The tab is selected only after the chat opens, with false as the second selectTab
        // argument.
        activity.mainPageFragment.selectTab(tabId, false);
    }
}
