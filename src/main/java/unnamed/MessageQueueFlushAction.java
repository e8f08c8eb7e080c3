package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Fires 150 ms after the first queued message: shows every message queued since, in one batch,
 * and lets the next message start a new timer. While the room's first page is awaited, the batch
 * is also kept for it, so that the page does not drop it.
 */
public final class MessageQueueFlushAction implements Action1<Long> {
    private final MainMessengerChatFragment fragment;

    public MessageQueueFlushAction(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Long tick) {
        List<ChatItem> items = new ArrayList<>();
        synchronized (fragment) {
            fragment.messageSubscription = null;
            while (!fragment.pendingMessages.isEmpty()) {
                items.add(fragment.pendingMessages.poll());
            }
            if (fragment.pendingInitialLoad) {
                fragment.deferredMessages.addAll(items);
            }
        }
        if (!items.isEmpty() && fragment.isAdded()) {
            fragment.delayedAddMessage(items);
        }
    }
}
