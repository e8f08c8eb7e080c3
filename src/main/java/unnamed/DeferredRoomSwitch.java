/*
 * Defers a call that updates message status for one room with the flag set to true; the room id is
 * fixed when the runnable is built, not when it runs.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

final class DeferredRoomSwitch implements Runnable {
    private final MainMessengerChatFragment fragment;
    private final String roomId;

    @Override
    public final void run() {
        fragment.updateMessageStatus(roomId, true);
    }

    DeferredRoomSwitch(MainMessengerChatFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }
}
