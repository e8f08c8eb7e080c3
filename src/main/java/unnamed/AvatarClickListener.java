/*
 * When the view it is attached to is clicked, pushes the sender id of one chat message to the
 * adapter's avatarClicks stream.
 */
package unnamed;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
    private final MessengerChatAdapter adapter;
    private final ChatItem message;
    AvatarClickListener(MessengerChatAdapter adapter, ChatItem message) {
        this.adapter = adapter;
        this.message = message;
    }
    @Override public final void onClick(View v) {
        adapter.avatarClicks.onNext(message.getSenderId2());
    }
}
