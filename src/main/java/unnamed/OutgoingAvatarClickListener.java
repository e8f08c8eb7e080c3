/*
 * Attached to outgoing text holders; when clicked, it emits the message's sender id on
 * avatarClicks, in the same way as the incoming avatar listener.
 */
package unnamed;

import android.view.View;

final class OutgoingAvatarClickListener implements View.OnClickListener {
    private final MessengerChatAdapter adapter;
    private final ChatItem message;
    OutgoingAvatarClickListener(MessengerChatAdapter adapter, ChatItem message) {
        this.adapter = adapter;
        this.message = message;
    }
    @Override public final void onClick(View v) {
        adapter.avatarClicks.onNext(message.getSenderId2());
    }
}
