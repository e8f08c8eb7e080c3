/*
 * Resets the open room's unread counter, saves the room when a room repository exists, then
 * reports the room's stored messages to the socket as deleted. The room, socket and repositories
 * are read straight from the chat fragment's fields, so those must be set before this runs.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

import io.realm.RealmResults;

import java.util.ArrayList;

public final class ChatRoomRefreshRunnable implements Runnable {
    private final MainMessengerChatFragment fragment;

    @Override
    public final void run() {
        MainMessengerChatFragment fragment = this.fragment;
        // The counter is zeroed before saving, so the stored room shows no unread messages.
        fragment.room.setNewMessageCounter(0);
        if (fragment.roomRepository != null) {
            fragment.roomRepository.insertOrUpdate(fragment.room);
        }
        SocketRoomClient chatSocket = fragment.chatSocket;
        ChatMessageRepository chatMessageRepository = fragment.messageRepository;
        String roomId = fragment.room.getId();
        new StringBuilder("with params: roomId = [").append(roomId).append("]");
        RoomInfoDao mMessageDao = chatMessageRepository.roomInfoDao;
        RealmResults findByRoomId = mMessageDao.findByRoomId(roomId);
        // An empty lookup sends a fresh empty list instead of mapping, so the socket always gets a
        // list.
        chatSocket.setMessagesDeleted(findByRoomId.isEmpty() ? new ArrayList() : mMessageDao.messageMapper.map(findByRoomId));
    }

    public ChatRoomRefreshRunnable(MainMessengerChatFragment mainMessengerChatFragment) {
        this.fragment = mainMessengerChatFragment;
    }

}
