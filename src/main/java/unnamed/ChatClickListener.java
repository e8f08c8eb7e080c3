/*
 * Routes every click on its view to the chat fragment's video-call handler; the clicked view is
 * never inspected, so one instance can serve any view.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

public final class ChatClickListener implements View.OnClickListener {
    private final MainMessengerChatFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onVideoCallClick();
    }

    public ChatClickListener(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }
}
