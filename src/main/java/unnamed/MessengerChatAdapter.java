/*
 * Keeps a chat as an ordered list of ChatItems and picks a numeric view type for each row from the
 * item's own type, its deleted state and the row after it. Long types are mapped to short variants
 * when the next message continues the same side, and getLayoutForViewType and createViewHolder
 * turn each code into a layout and a holder. setMessages reconciles the list with a new message
 * list by id through removeMessage and addMessage. addMessage also inserts a dated Message the
 * first time a date key is seen and records that key in knownIds. Avatar and notification-map
 * clicks are pushed to the public subjects.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.MessengerDeletedMessageViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.MessengerSystemViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.incoming.MessengerIncomingPhotoViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.incoming.MessengerIncomingTextViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.notification.MessengerNotificationSmallViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.notification.MessengerNotificationViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.outcoming.MessengerOutcomingPhotoViewHolder;
import com.fennetec.tracker.adapters.holders.messenger.outcoming.MessengerOutcomingTextViewHolder;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.subjects.PublishSubject;

public final class MessengerChatAdapter extends ChatItemAdapter {
    //Subjects
    public final PublishSubject<Integer> avatarClicks = PublishSubject.create();
    /**
     * Each event pairs the notification message's index, looked up at click time, with the clicked
     * location.
     */
    public final PublishSubject<Pair<Integer, LatLng>> notificationLocationClicks = PublishSubject.create();

    /**
     * Filled in addMessage with the avatar of each notification's sender and handed to full-size
     * notification holders.
     */
    private AvatarCache avatarCache;
    public MessengerChatAdapter(SparseArray<Member> users, boolean showAvatar, int avatarSize, Context context) {
        super();
        // SparseArray.clone copies the key and value arrays, so later puts and removes on the
        // caller's array are not seen here; the Member objects themselves are shared.
        this.users = users.clone();
        this.showAvatar = showAvatar;
        this.avatarSize = avatarSize;
        this.context = context;
        this.avatarCache = new AvatarCache(context);
    }

    /**
     * Public and read on every bind and by addMessage, so replacing it changes names and avatars
     * shown from the next bind onward.
     */
    public SparseArray<Member> users;
    private Context context;
    private boolean showAvatar;
    private int avatarSize;
    /**
     * Date keys from NetworkUtils.toDateKey for which addMessage has already inserted a dated
     * entry; addMessage adds keys, and removing pending items drops them.
     */
    private HashSet<Long> knownIds = new HashSet<>();

    /**
     * Ids are positions, so a row's id changes whenever items are inserted or removed above it.
     */
    @Override public final long getItemId(int position) {
        return position;
    }

    @Override public final int getItemViewType(int position) {
        int layoutResId;
        ChatItem message = (ChatItem) getItem(position);
        layoutResId = message.getLocalType();
        // Pending items and the last row keep their base type, so a deleted message in the last
        // row is not switched to 770.
        if (!message.isPending() && position != (getItemCount() - 1)) {
            ChatItem nextMsg = null;
            if (message instanceof Message && ((Message) message).isDeleted()) {
                layoutResId = 770;
            } else if (layoutResId == 7800) {
                // Casts to Message without a check, so any item whose local type is 7800 must be a
                // Message that carries a notification.
                int type = ((Message) message).getNotification().getNotificationType();
                // Only these notification types use the small layout 7801; all others keep 7800.
                boolean isSmall = type == 1 || type == 2 || type == 5 || type == 6 || type == 10 || type == 13;
                if (isSmall)
                    layoutResId = 7801;
            } else {
                // Consecutive messages of the same side use the short layouts
                nextMsg = (ChatItem) getItem(position + 1);
                // An incoming row is shortened only when the next row is incoming, has the same
                // sender and is not deleted. For example, two incoming texts (771) from one sender
                // give 7711 for the first row and 771 for the second.
                if (isLeftType(layoutResId)) {
                    if ((isLeftType(nextMsg.getLocalType()) && nextMsg.getSenderId2() == message.getSenderId2())
                            && !(nextMsg instanceof Message && ((Message) nextMsg).isDeleted())) {
                        layoutResId = toShortType(layoutResId);
                    }
                } else if (isRightType(layoutResId)) {
                    // Outgoing rows are shortened without a sender check: any non-deleted outgoing
                    // row after them is enough.
                    if (isRightType(nextMsg.getLocalType()) && !(nextMsg instanceof Message && ((Message) nextMsg).isDeleted())) {
                        layoutResId = toShortType(layoutResId);
                    }
                }
            }
        }
        return layoutResId;
    }
    // Outgoing message types
    private static boolean isRightType(int messageType) {
        switch (messageType) {
            case 772:
            case 778:
            case 779:
                return true;
            default:
                return false;
        }
    }
    // Incoming message types
    private static boolean isLeftType(int messageType) {
        switch (messageType) {
            case 771:
            case 776:
            case 777:
                return true;
            default:
                return false;
        }
    }

    /**
     * Each code returned by getItemViewType is resolved here.
     */
    @Override protected final int getLayoutForViewType(int viewType) {
        int layoutResId;
        switch (viewType) {
            case 771:
                layoutResId = R.layout.template_messenger_message_left_text_item;
                break;
            case 772:
                layoutResId = R.layout.template_messenger_message_right_text_item;
                break;
            case 776:
                layoutResId = R.layout.template_messenger_message_left_photo_item;
                break;
            case 778:
                layoutResId = R.layout.template_messenger_message_right_photo_item;
                break;
            case 7711:
                layoutResId = R.layout.template_messenger_message_left_text_short_item;
                break;
            case 7722:
                layoutResId = R.layout.template_messenger_message_right_text_short_item;
                break;
            case 7766:
                layoutResId = R.layout.template_messenger_message_left_photo_short_item;
                break;
            case 7788:
                layoutResId = R.layout.template_messenger_message_right_photo_short_item;
                break;
            case 7800:
                layoutResId = R.layout.template_messenger_message_notification_item;
                break;
            case 7801:
                layoutResId = R.layout.template_messenger_message_notification_small_item;
                break;
            case 770:
                layoutResId = R.layout.template_messenger_message_deleted_item;
                break;
            // Codes without a case here, including 777, 779, 7777 and 7799, get the system-date
            // layout.
            default:
                layoutResId = R.layout.template_messenger_message_system_date_item;
                break;
        }
        return layoutResId;
    }

    // Maps a message type to its short variant
    private static int toShortType(int longType) {
        switch (longType) {
            case 771:
                return 7711;
            case 772:
                return 7722;
            case 776:
                return 7766;
            case 778:
                return 7788;
            case 777:
                return 7777;
            case 779:
                return 7799;
            // Codes that have no short variant are returned unchanged.
            default:
                return longType;
        }
    }

    /**
     * Syncs the items with the given messages: removes items missing from them and adds new ones.
     * A pending item stays while a new message falls on its date key.
     *
     * @param messages new chat messages.
     */
    @Override
    public final synchronized void setMessages(List messages) {
        List deletedMessages = new ArrayList<>();
        boolean found;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            ChatItem oldMessage = (ChatItem) getItem(i);
            // System messages are never removed in this pass.
            if (oldMessage instanceof SystemMessage) {
                continue;
            }
            found = false;
            String oldId = oldMessage.getId4();
            for (ChatItem newMessage : (List<ChatItem>) messages) {
                if (newMessage.getId4().equals(oldId)) {
                    found = true;
                    break;
                }
                // A pending old item is also kept when any new message's date key is already in
                // knownIds, checked for each new message until an id match ends the loop.
                if (oldMessage.isPending()) {
                    long date = NetworkUtils.toDateKey(newMessage.getDate2());
                    if (knownIds.contains(date)) {
                        found = true;
                    }
                }
            }
            if (!found) {
                deletedMessages.add(oldMessage);
            }
        }
        // Removal waits until the scan is finished, so the indexes used by the scan loop are not
        // shifted while it runs.
        for (ChatItem message : (List<ChatItem>) deletedMessages) {
            removeMessage(message);
            // Dropping a pending item's date key lets the next message on that date insert a fresh
            // dated entry.
            if (message.isPending())
                knownIds.remove(NetworkUtils.toDateKey(message.getDate2()));
        }
        // Each new message is matched against the current items, including ones added earlier in
        // this loop, so an id that appears twice in messages is added once.
        for (ChatItem newMessage : (List<ChatItem>) messages) {
            found = false;
            String key = newMessage.getId4();
            int count2 = getItemCount();
            for (int i = 0; i < count2; i++) {
                if (((ChatItem) getItem(i)).getId4().equals(key)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                addMessage(newMessage);
            }
        }
    }

    /**
     * Counts only non-pending items; an empty adapter gives 0.
     */
    public final int countVisibleMessages() {
        int visibleMessages = 0;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            ChatItem message = (ChatItem) getItem(i);
            if (!message.isPending()) {
                visibleMessages++;
            }
        }
        return visibleMessages;
    }

    /**
     * Linear scan over Message items only; returns null when no id matches.
     */
    public final synchronized Message findMessageByKey(String localId) {
        Message message = null;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            ChatItem o = (ChatItem) getItem(i);
            if (o instanceof Message) {
                if (o.getId4().equals(localId)) {
                    message = (Message) o;
                    break;
                }
            }
        }
        return message;
    }

    public final synchronized int addMessage(ChatItem localMessage) {
        boolean found = false;
        ChatItem systemOwner = null;
        // The key is recorded before the nested addMessage call, so a nested item with the same
        // date key finds it already known and does not insert again.
        if (!localMessage.isPending()) {
            long time = NetworkUtils.toDateKey(localMessage.getDate2());
            if (!knownIds.contains(time)) {
                knownIds.add(time);
                addMessage(new Message(time));
            }
        }
        if (!localMessage.isPending() && localMessage instanceof Message) {
            Message message = (Message) localMessage;
            String localId = message.getLocalId();
            int count = getItemCount();
            // Searches the items before the first message
            for (int i = 0; i < count; i++) {
                ChatItem o = (ChatItem) getItem(i);
                if (o instanceof Message) {
                    break;
                }
                // A leading non-Message item whose id equals the message's local id gives its date
                // to the message before insertion.
                if (o.getId4().equals(localId)) {
                    found = true;
                    systemOwner = o;
                    break;
                }
            }
            if (found) {
                message.setDate(systemOwner.getDate2());
            }
            // The avatar is copied only when the sender is found in users; unknown senders get no
            // avatar and nothing is cached for them.
            if (((Message) localMessage).getNotification() != null) {
                Member member = users.get(localMessage.getSenderId2());
                if (member != null) {
                    ((Message) localMessage).getNotification().avatar = member.getAvatar();
                    avatarCache.put(localMessage.getSenderId2(), member.getAvatar());
                }
            }
        }
        // The index returned by the base insert drives propagateTimestamp; -1 makes that step do
        // nothing.
        int i = super.insertItem(localMessage);
        if (!localMessage.isPending() && localMessage instanceof Message) {
            propagateTimestamp(i, (Message) localMessage);
        }
        return i;
    }

    public final synchronized boolean removeMessage(ChatItem message) {
        boolean result = false;
        int i = indexOf(message);
        // A message that is not found gives false and removes nothing.
        if (i != -1) {
            // When the message is first or follows a pending item, a pending item right after it goes too
            if ((i == 0 || ((ChatItem) getItem(i - 1)).isPending()) && i + 1 < getItemCount()) {
                ChatItem oldMessage = (ChatItem) getItem(i + 1);
                if (oldMessage.isPending()) {
                    knownIds.remove(oldMessage.getDate2());
                    super.removeItem(oldMessage);
                }
            }
            result = super.removeItem(message);
        }
        return result;
    }

    /**
     * Walks forward from the inserted message over non-pending items, raising any lower status to
     * the message's status and refreshing that row. It stops at the first equal status, while
     * higher statuses are left as they are without stopping the walk. Example: after a new 2,
     * statuses 1, 1, 2, 1 become 2, 2, 2, 1.
     */
    private synchronized void propagateTimestamp(int position, Message message) {
        if (position == -1)
            return;
        int size = getItemCount();
        for (int i = position + 1; i < size; i++) {
            ChatItem msg = (ChatItem) getItem(i);
            if (!msg.isPending()) {
                if (msg.getStatus2() == message.getStatus())
                    break;
                if (msg.getStatus2() < message.getStatus()) {
                    msg.setStatus2(message.getStatus());
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    protected final BaseViewHolder<ChatItem> createViewHolder(View v, int viewType) {
        BaseViewHolder<ChatItem> viewHolder;
        // Text holders receive avatarSize, full-size notifications share avatarCache, and any code
        // without a case gets MessengerSystemViewHolder.
        switch (viewType) {
            case 771:
                viewHolder = new MessengerIncomingTextViewHolder(v, context, avatarSize);
                break;
            case 772:
                viewHolder = new MessengerOutcomingTextViewHolder(v, context, avatarSize);
                break;
            case 776:
                viewHolder = new MessengerIncomingPhotoViewHolder(v, context);
                break;
            case 778:
                viewHolder = new MessengerOutcomingPhotoViewHolder(v, context);
                break;
            case 7800:
                viewHolder = new MessengerNotificationViewHolder(v, avatarCache);
                break;
            case 7801:
                viewHolder = new MessengerNotificationSmallViewHolder(v);
                break;
            case 770:
                viewHolder = new MessengerDeletedMessageViewHolder(v);
                break;
            case 7711:
                viewHolder = new ShortIncomingTextViewHolder(v, context, avatarSize);
                break;

            case 7722:
                viewHolder = new ShortOutgoingTextViewHolder(v, context, avatarSize);
                break;

            case 7766:
                viewHolder = new ShortIncomingPhotoViewHolder(v, context);
                break;

            case 7788:
                viewHolder = new ShortOutgoingPhotoViewHolder(v, context);
                break;
            default:
                viewHolder = new MessengerSystemViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    protected final void bindViewHolder(BaseViewHolder viewHolder, Orderable item) {
        ChatItem model = (ChatItem) item;
        // The member and the name flag are set before bind(model) runs at the end, so the holder
        // can use them while binding; showAvatar is stored into showSenderName.
        if (viewHolder instanceof MessengerAvatarViewHolder) {
            MessengerAvatarViewHolder animationHolder = (MessengerAvatarViewHolder) viewHolder;
            Member member = users.get(model.getSenderId2());
            animationHolder.showSenderName = showAvatar;
            animationHolder.member = member;
        }
        if (viewHolder instanceof MessengerIncomingTextViewHolder) {
            MessengerIncomingTextViewHolder textViewHolder = (MessengerIncomingTextViewHolder) viewHolder;
            // Listeners are recreated on every bind, so a recycled holder reports the message it
            // now shows.
            textViewHolder.ivAvatar.setOnClickListener(new AvatarClickListener(this, model));
        }

        if (viewHolder instanceof MessengerNotificationViewHolder)
            ((MessengerNotificationViewHolder) viewHolder).mapClickListener = new NotificationLocationListener(this, model);

        if (viewHolder instanceof MessengerOutcomingTextViewHolder) {
            MessengerOutcomingTextViewHolder textViewHolder = (MessengerOutcomingTextViewHolder) viewHolder;
            textViewHolder.ivAvatar.setOnClickListener(new OutgoingAvatarClickListener(this, model));
        }

        viewHolder.bind(model);
    }
    /**
     * Routes base-class insertions and removals through addMessage and removeMessage so that date
     * keys and neighbouring pending items are handled the same way; those methods call the super
     * versions, so the calls do not loop back here.
     */
    @Override public final boolean removeItem(Orderable item) {
        return removeMessage((ChatItem) item);
    }
    @Override public final int insertItem(Orderable item) {
        return addMessage((ChatItem) item);
    }
}
