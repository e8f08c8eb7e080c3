package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

import rx.functions.Action1;

/**
 * Each second of the typing timer counts the typing members down.
 */
public final class TypingExpireAction implements Action1<Long> {
    private final MainMessengerChatFragment fragment;

    public TypingExpireAction(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Long tick) {
        fragment.expireTypingUsers();
    }
}
