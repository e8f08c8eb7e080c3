/*
 * Runnable that acts only when a member lookup for the stored user returns an object: it selects
 * that user's tab, empties the fragment back stack, and then opens the chat named by the stored
 * tag if the room lookup also returns one.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;

public final class BackStackCleanupTask implements Runnable {
    private final MainActivity activity;
    private final int userId;
    private final String tag;

    public BackStackCleanupTask(final MainActivity activity, final int userId, final String tag) {
        this.activity = activity;
        this.userId = userId;
        this.tag = tag;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        int userId = this.userId;
        String tag = this.tag;
        // Nothing happens unless the member store returns a non-null object for userId.
        if (activity.getDataHolder().getMemberStore(activity.getRealm()).createObject(userId) != null) {
            activity.mainPageFragment.selectTab(userId, false);
            int backStackCount = activity.getFragmentManager().getBackStackEntryCount();
            // The count is read once before popping, so exactly that many entries are popped
            // synchronously, which leaves the stack empty before the chat opens.
            for (int i = backStackCount; i > 0; i--) {
                activity.getFragmentManager().popBackStackImmediate();
            }
            if (activity.getDataHolder().getRoomStore(activity.getRealm()).createObject(tag) != null) {
                activity.openChatFromPush(tag, userId);
            }
        }
    }
}
