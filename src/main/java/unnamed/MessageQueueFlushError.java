package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

import rx.functions.Action1;

/**
 * A failed flush clears the timer and starts a new one for the messages still queued.
 */
public final class MessageQueueFlushError implements Action1<Throwable> {
    private final MainMessengerChatFragment fragment;

    public MessageQueueFlushError(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Throwable error) {
        synchronized (fragment) {
            fragment.messageSubscription = null;
            if (!fragment.pendingMessages.isEmpty()) {
                fragment.AppendMessageQueue(null);
            }
        }
    }
}
