/*
 * Runs the chat screen for one room: initViews loads the room by its ROOM_ID argument, hooks the
 * shared socket client's listeners to this fragment, fills the list from the local repository and
 * then asks the socket for server messages. Items from the socket, from sendClick and from
 * sendPhoto go through addMessage into pendingMessages, and a 150 ms timer hands the queue to
 * MessageQueueFlushAction on the main thread. The typing indicator lives in typingUsers: each
 * key-press event sets a countdown of 3, and a one-second timer drives expireTypingUsers. onStart
 * opens the room, onStop closes it and saves the last visit and the draft, and onDestroy detaches
 * the listeners from the socket.
 */
package com.fennetec.tracker.fragments.main.messager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.dialogs.MessengerDialog;
import com.fennetec.tracker.dialogs.PremiumDialog;
import com.fennetec.tracker.enums.CallType;
import com.fennetec.tracker.enums.DialogPremiumType;
import com.fennetec.tracker.enums.ToolBarType;
import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.AuthCredentials;
import unnamed.BaseMainFragment;
import unnamed.ChatItem;
import unnamed.ChatMessageHandler;
import unnamed.ChatMessageListener;
import unnamed.ChatMessageRepository;
import unnamed.ChatRoom;
import unnamed.ChatRoomMemberDao;
import unnamed.ChatRoomRefreshRunnable;
import unnamed.ChatClickListener;
import unnamed.ChatSocketMessageListener;
import unnamed.ChatSocketStatusListener;
import unnamed.ChatMessagesListener;
import unnamed.ChatDeleteListener;
import unnamed.ChatConnectionListener;
import unnamed.ChoiceItem;
import unnamed.Circle2;
import unnamed.CloseRoomCallback;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.EndlessScrollListener;
import me.iwf.photopicker.PhotoPicker;
import io.realm.Realm;
import unnamed.LocalMessageDao;
import unnamed.Member;
import unnamed.Message;
import unnamed.MessageNotification;
import unnamed.MessageQueueFlushAction;
import unnamed.MessageQueueFlushError;
import unnamed.MessageSender;
import unnamed.MessageStatusHelper;
import unnamed.MessengerChatAdapter;
import unnamed.MessengerChatPermissions;
import unnamed.NetworkUtils;
import unnamed.NoOpObjectCallback;
import unnamed.NoOpVoidCallback;
import unnamed.NotificationHelper2;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import unnamed.Refreshable;
import unnamed.RoomLastVisit;
import unnamed.RoomStateDao;
import unnamed.SendKeyPressCallback;
import unnamed.SocketRoomClient;
import permissions.dispatcher.PermissionUtils;
import rx.Subscription;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.RemoteApi;
import unnamed.SystemMessage;
import unnamed.TextChangedListener;
import unnamed.TypingExpireAction;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import android.Manifest;

@SuppressLint("LongLogTag")
public class MainMessengerChatFragment extends BaseMainFragment {

    /**
     * Request code passed to startActivityForResult for the photo picker; onActivityResult sends
     * photos only for results that carry this code.
     */
    private static final int CHOOSE_PHOTO_REQUEST_CODE = 233;

    /**
     * Bundle key whose value initViews reads to find the room to show.
     */
    private static final String ROOM_ID = "ROOM_ID";

    @BindView(R.id.main_chat_messages_recycler_view)
    RecyclerView rvMessages;
    @BindView(R.id.main_chat_send_image_view)
    ImageView ivSend;
    @BindView(R.id.main_chat_input_app_compat_edit_text)
    AppCompatEditText acetInput;
    @BindView(R.id.main_chat_messages_status_text_view)
    TextView tvStatus;
    @BindView(R.id.main_chat_messages_typing_text_view)
    TextView tvTypingSend;

    /**
     * Room loaded in initViews; it stays null only when the lookup failed, and the null checks in
     * onStart, onStop and setupViews cover that case.
     */
    public ChatRoom room;

    public int currentUserId;

    public SocketRoomClient chatSocket;
    public ChatRoomMemberDao roomRepository;
    public ChatMessageRepository messageRepository;
    private MessageSender messageSender;

    private RoomStateDao draftRepository;

    private MessengerChatAdapter adapter;
    public EndlessScrollListener scrollListener;

    private String partnerName;
    private boolean partnerPremium;

    /**
     * Timer that counts typing indicators down; it is non-null only while at least one typing
     * entry may be live.
     */
    private Subscription subscription;
    /**
     * Pending flush timer for pendingMessages; while it is non-null, AppendMessageQueue only
     * queues and starts no second timer.
     */
    public Subscription messageSubscription;

    /**
     * FIFO of items waiting for the flush action; filled only by AppendMessageQueue.
     */
    public final Queue<ChatItem> pendingMessages = new LinkedList<>();
    /**
     * Typing users keyed by sender id; each value holds the display name and the number of timer
     * ticks left before the entry expires.
     */
    private SparseArray<Pair<String, AtomicInteger>> typingUsers = new SparseArray<>();
    /**
     * Items held back until the first server batch arrives; addMessages puts them into that batch
     * and then clears the list.
     */
    public List<ChatItem> deferredMessages = new ArrayList<>();

    /**
     * Queues an item and makes sure a flush timer is running. A null item is not queued, but it
     * can still start the timer. Both the flush action and its error handler receive this
     * fragment.
     */
    public final synchronized void AppendMessageQueue(ChatItem item){
        new StringBuilder("startAddingSubscription: message - ").append(item);
        if (item != null) {
            pendingMessages.add(item);
        }
            if (messageSubscription == null) {
                messageSubscription = Observable.timer(150, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MessageQueueFlushAction(this), new MessageQueueFlushError(this));
            }
    }

    public enum ChatSocketStatus{
        CONNECTING,
        SYNCHRONIZING,
        CONNECTED
    }

    /**
     * Time this fragment was created, in seconds; onLoadMore passes it to getMessages when older
     * pages are requested.
     */
    public long lastOpenedTime = System.currentTimeMillis()/1000;

    /**
     * Set by connectChat and onStart and cleared by onStop, so onStart reopens the room only after
     * it was closed.
     */
    public boolean joinedRoom;
    /**
     * Set when a page of older messages is requested; addMessages clears it once a batch that does
     * not scroll to the newest row has arrived.
     */
    private boolean loadingMore;
    /**
     * Set by loadMessages so that the first batch addMessages receives replaces the locally loaded
     * list instead of being appended to it.
     */
    public boolean pendingInitialLoad;

    private ChatMessageListener messageListener = new ChatMessageHandler(this);

    /**
     * Registered in the socket's refreshListeners so that each refresh of the socket runs
     * connectChat again.
     */
    private Refreshable socketListener = this::connectChat;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_messenger_chat;
    }

    @Override
    protected final void initViews() {

        // ADJUST_RESIZE shrinks the message list above the keyboard; onDestroy puts ADJUST_PAN
        // back.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        userComponent = getBaseActivity().getUserSettings();

        roomRepository = getLocationProvider();
        messageRepository = getSettingsRepository();
        messageSender = repositoryProvider.getMessageSender();
        chatSocket = repositoryProvider.getSocketRoomClient();
        draftRepository = getCallRepository();

        String roomId = getArguments().getString(ROOM_ID);

        // If the room can't be found, the screen closes before any listener is attached, so
        // nothing below runs for a missing room.
        room = roomRepository.copyFromRealm(roomId);
        if (room == null) {
            close();
            return;
        }

        // partnerName is the selected circle's title; it serves as the public chat title and as
        // the title of notification items.
        partnerName = ((Circle2) getUserRepository().createObject(AppPreferences.getSelectedCircleId())).getTitle();

        currentUserId = AppPreferences.getUserId();

        chatSocket.messageListener = new ChatSocketMessageListener(this);

        // Typing events for any other room are dropped, so typing in a chat that is no longer
        // shown never appears here; matching events go to setTypingUser on the UI thread.
        chatSocket.typingListener = (roomId1, senderId, senderName) -> {
            new StringBuilder("with params: roomId = [").append(roomId1).append("], senderId = [").append(senderId)
                    .append("], senderName = [").append(senderName).append(']');
            if (!roomId1.equals(room.getId())) {
                // Chat switched
                new StringBuilder("roomId [").append(roomId1).append("] not equals current roomId [").append(room.getId())
                        .append(']');
                return;
            }
            getMainActivity().runOnUiThread(() -> setTypingUser(senderId));
        };

        chatSocket.statusListener = new ChatSocketStatusListener(this);

        chatSocket.addNewMessageListener(messageListener);

        chatSocket.messagesListener = new ChatMessagesListener(this);

        chatSocket.deleteListener = new ChatDeleteListener(this);

        // socketListener is a field and is the same object each time, so this check keeps a second
        // run of initViews from registering it twice.
        if (!chatSocket.refreshListeners.contains(socketListener)) {
            chatSocket.refreshListeners.add(socketListener);
        }

        chatSocket.connectionListener = new ChatConnectionListener(this);

        acetInput.addTextChangedListener(new TextChangedListener() {
            @Override
            public final void onTextChanged(String text) {
                // An empty field dims the send button to half opacity and disables it; sendClick
                // also ignores text that is empty after trimming.
                if (TextUtils.isEmpty(text)) {
                    ivSend.setEnabled(false);
                    ivSend.setAlpha(0.5f);
                } else {
                    ivSend.setEnabled(true);
                    ivSend.setAlpha(1f);

                    // When the device reports no network but the socket still reports connected,
                    // no key-press event is emitted, so typing offline never signals the partner.
                    if (!NetworkUtils.isNetworkAvailable(getApp()) && chatSocket.isConnected()) {

                        // don't send key press if writing message offline
                        return;

                    }

                    if (chatSocket.isConnected()) {
                        try {
                            // The emit is wrapped so that a failing socket call can't break text
                            // entry; any exception is swallowed.
                            chatSocket.socket.emit("client_key_press", new JSONObject(), new SendKeyPressCallback(chatSocket));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        // The member list is told to refresh only when this room had unread messages; the counter
        // is then zeroed and the visit time in seconds is saved.
        if (room.getNewMessageCounter() > 0) {
            getApp().sendBroadcast(new Intent("com.fennetec.tracker.refresh.member.list"));
        }
        room.setNewMessageCounter(0);
        roomRepository.saveVisit(new RoomLastVisit(roomId, System.currentTimeMillis() / 1000));
        roomRepository.insertOrUpdate(room);

        // Members keyed by id for the adapter. setTypingUser looks names up in adapter.users, and
        // a sender with no entry there gets no typing indicator.
        SparseArray<Member> membersById = new SparseArray<>();
        for (Member member : room.getMemberList()) {
            membersById.put(member.getId(), member);
        }

        // With reverseLayout set to true, position 0 is the newest message and sits at the bottom,
        // which is why new rows scroll to position 0.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.VERTICAL, true);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public final void onLoadMore(int page, int totalItemsCount) {

                new StringBuilder("loadMore: page - ").append(page).append(", totalItemsCount - ").append(totalItemsCount)
                        .append(", messageCount - ").append(adapter.countVisibleMessages());
                // Marks that a page of older messages is on its way; addMessages clears the flag
                // when that batch arrives.
                loadingMore = true;
                chatSocket.getMessages(room.getId(), lastOpenedTime);
            }

            @Override
            public final void onScrollStarted() {
                // Starting to scroll closes the keyboard and drops input focus, but only when the
                // input field has focus.
                if (acetInput.hasFocus()) {
                    hideKeyboard();
                    acetInput.clearFocus();
                }
            }
        };
        scrollListener.enabled = false;

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        animator.setAddDuration(100);

        rvMessages.setItemAnimator(animator);
        rvMessages.setItemViewCacheSize(50);
        rvMessages.setLayoutManager(layoutManager);
        rvMessages.addOnScrollListener(scrollListener);

        adapter = new MessengerChatAdapter(membersById, room.isPublic(), NetworkUtils.getScreenSize(getMainActivity()).x, getApp());
        rvMessages.setAdapter(adapter);

        new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(rvMessages));

        // A long press opens the action dialog. Pending items and deleted remote messages are
        // ignored, so they can't be copied, shared or deleted again.
        adapter.longClicks.asObservable().subscribe(listener -> {

            new StringBuilder("messageLongClick: baseMessage - ").append(listener);

            if (listener.isPending() || (listener instanceof Message && ((Message) listener).isDeleted())) {

                return;

            }

            // The dialog gets the message text when it can be copied; otherwise it gets the label
            // "FILE".
            String type = MessageStatusHelper.canCopy(listener) ?
                    listener.getText2() : "FILE";

            MessengerDialog dialog = new MessengerDialog(type, getMainActivity(),
                    new MessengerDialog.MessengerActionListener() {

                @Override
                public final void onCopy() {
                    copyToClipboard(getString(R.string.copied_text), listener.getText2());
                }

                @Override
                public final void onShare() {
                    String title = getString(R.string.sharing_message_title);
                    String subject = getString(R.string.sharing_message_subject);
                    String text = listener.getText2();
                    Context activity = getActivity();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", text);
                    activity.startActivity(Intent.createChooser(intent, title));
                }

                @Override
                public final void onDeleteForEveryone() {
                    deleteMessage(listener, true);
                }

                @Override
                public final void onDeleteForMyself() {
                    deleteMessage(listener, false);
                }
            });

            // Copy and share are hidden together, since both act on the text of the message.
            if (!MessageStatusHelper.canCopy(listener)) {
                dialog.tvCopy.setVisibility(View.GONE);
                dialog.tvShare.setVisibility(View.GONE);
            }
            // Delete for everyone is offered only when canDeleteForEveryone allows it for the
            // current user id; delete for myself is always shown.
            if (!MessageStatusHelper.canDeleteForEveryone(listener, AppPreferences.getUserId())) {

                dialog.tvDeleteForEveryone.setVisibility(View.GONE);

            }

            dialog.dialog.show();

        }, NoOpObjectCallback.INSTANCE);
        adapter.avatarClicks.asObservable().subscribe(userId -> {
            getMainActivity().showProfile(userId);
        }, NoOpObjectCallback.INSTANCE);
        // A tapped notification row opens the location history at the notification's point, but
        // only for Message items that are notifications.
        adapter.notificationLocationClicks.subscribe(positionLatLngPair -> {
            new StringBuilder("with params: positionLatLngPair = [").append(positionLatLngPair).append(']');
            hideKeyboard();
            ChatItem item = adapter.getItemAt(positionLatLngPair.first);
            if (item instanceof Message) {
                Message notificationMessage = (Message) item;
                if (notificationMessage.isNotification()) {
                    long notificationDate = notificationMessage.getDate();
                    // Cut-off is one calendar month before now, in seconds to match getDate.
                    // Example: a tap on 15 May with a notification from 10 April gets the toast;
                    // one from 20 April opens the history.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MONTH, -1);
                    boolean dateOlderThenOneMonth = notificationDate < calendar.getTimeInMillis() / 1000;
                    if (dateOlderThenOneMonth) {
                        showMessage(R.string.toast_open_notification_from_chat_with_older_month_date);
                    } else {
                        MessageNotification notification = notificationMessage.getNotification();
                        // Notifications without location data are ignored without any message.
                        if (notification != null) {
                            int memberId = notificationMessage.getSenderId();
                            double latitude = notification.getLatitude();
                            double longitude = notification.getLongitude();
                            long date = notificationMessage.getDate();
                            new StringBuilder("with params: memberId = [").append(memberId).append("], latitude = [")
                                    .append(latitude).append("], longitude = [").append(longitude).append("], date = [").append(date)
                                    .append(']');
                            addFragment(MainLocationHistoryFragment.newInstance(memberId, latitude, longitude, date), "MainLocationHistoryFragment");
                        }
                    }
                }
            }
        }, NoOpVoidCallback.INSTANCE);
        // Messages stored while offline are sent first. loadMessages then sets pendingInitialLoad
        // before connectChat asks the server, so the first server batch replaces the local list.
        messageSender.sendPendingMessages(getApp());

        loadMessages();
        connectChat();
        // Restores the draft that onStop saved under the same room id.
        AuthCredentials draft = draftRepository.copyFromRealm(roomId);
        if (draft != null) {
            acetInput.setText(draft.getText());
        }
        // The room id's hash code is used as the notification id, so any notification shown under
        // it for this room is cancelled.
        NotificationHelper2.cancelNotification(roomId.hashCode(), getApp());
    }
    @Override
    public void onStart() {
        super.onStart();
        // connectChat also sets joinedRoom, so when it has run since the last onStop this block is
        // skipped and the room is not opened a second time.
        if (!joinedRoom && room != null)
        {
            chatSocket.openRoom(room.getId());
            joinedRoom = true;
            joinRoom();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // close currently opened chat room, but remain connected
        if (joinedRoom) {
            // Only the open room is closed, and the socket stays connected. openRoomId is cleared
            // only when the close event was actually emitted.
            if (chatSocket.isConnected()) {
                try {
                    chatSocket.socket.emit("client_close_room", new JSONObject(), new CloseRoomCallback(chatSocket));
                } catch (Exception e) {
                }
                chatSocket.openRoomId = "";
            }
            joinedRoom = false;
        }
        if (room == null) {
            return;
        }
        // Saves the visit time and the current input text as the draft, both keyed by the room id,
        // so that initViews can restore them later.
        roomRepository.saveVisit(new RoomLastVisit(room.getId(), System.currentTimeMillis() / 1000));
        roomRepository.insertOrUpdate(room);
        draftRepository.insertOrUpdate(new AuthCredentials(room.getId(), acetInput.getText().toString()));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Undoes the ADJUST_RESIZE set in initViews. hideTypingIndicator(false) stops the
            // typing timer without touching views that may already be gone.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            hideTypingIndicator(false);
            // The listeners are cleared so that the shared socket client no longer calls into this
            // fragment once it is destroyed.
            if (chatSocket != null) {
                chatSocket.messageListener = null;
                chatSocket.typingListener = null;
                chatSocket.statusListener = null;
                chatSocket.removeNewMessageListener(messageListener);
                chatSocket.refreshListeners.remove(socketListener);
                chatSocket.messagesListener = null;
                chatSocket.connectionListener = null;
            }
        } catch (Exception e) {

        }
    }
    @Override
    protected final int getTitleResId() {
        return R.string.analytics_messenger_chat;
    }
    @Override
    public final void setupViews() {
        // Public rooms show the circle-based title with a back button only. Private rooms take the
        // first member who is not the current user as the partner: that member's name becomes the
        // title, a call icon is added, and partnerPremium is set.
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setBackClickListener(backClickListener);
        String title = "";
        if (room != null) {
            if (room.isPublic()) {
                title = getString(R.string.general_chat, partnerName);
                toolBarHelper.title = title;
                return;
            }
            int currentUserId = AppPreferences.getUserId();
            for (Member member : room.getMemberList()) {
                if (member.getId() != currentUserId) {
                    toolBarHelper.toolBarType = ToolBarType.BACK_ICON;
                    toolBarHelper.setRightIcon(R.mipmap.ic_chat_make_call);
                    toolBarHelper.setRightClickListener(new ChatClickListener(this));
                    title = member.getName();
                    // partnerPremium is set only here, so onVideoCallClick sees false unless this
                    // ran for a private room whose partner has getIsPremium() equal to 1.
                    boolean z = member.getIsPremium() == 1;
                    partnerPremium = z;
                    toolBarHelper.title = title;
                    return;
                }
            }
            toolBarHelper.title = title;
            return;
        }
        toolBarHelper.title = title;
    }
    /**
     * Handles the call button in three cases. Both users premium: check the network, then ask for
     * audio permission. Only this user premium: a dialog explains that the partner needs premium.
     * This user not premium: the premium purchase dialog.
     */
    public final void onVideoCallClick() {
        if (getPreferences().isPremium()) {
            if (partnerPremium) {
                // Without a network the call flow stops, and the activity is asked to refresh its
                // UI instead.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    getBaseActivity().notifyUiRefresh();
                    return;
                }
                logEvent(getString(R.string.analytics_event_call_premium));
                MessengerChatPermissions.requestAudioPermission(this);
                return;
            }
            logEvent(getString(R.string.analytics_event_call_other_no_premium));
            DialogHelper loadingHelper = getBaseActivity().getLoadingHelper();
            // The dialog is built only for a live activity; any failure while building or showing
            // it is swallowed.
            if (!loadingHelper.activity.isDestroyed()) {
                try {
                    DialogBuilder message = new DialogBuilder(loadingHelper.activity)
                            .setTitle(R.string.dialog_premium_video_chat_title).setMessage(R.string.dialog_premium_video_chat_message);
                    message.cancelable = true;
                    message.setPositiveText(R.string.ok).build().show();
                } catch (Exception e) {}
            }
        } else {
            logEvent(getString(R.string.analytics_event_call_no_premium));
            // On API levels above 16, PremiumDialog is shown only when the helper's activity is a
            // MainActivity that is not destroyed. Older levels use showPremiumOldDialog.
            if (Build.VERSION.SDK_INT > 16) {
                DialogHelper loadingHelper2 = getBaseActivity().getLoadingHelper();
                DialogPremiumType dialogPremiumType = DialogPremiumType.VIDEO_CHAT;
                FragmentManager fragmentManager = getFragmentManager();
                if ((loadingHelper2.activity instanceof MainActivity) && !loadingHelper2.activity.isDestroyed())
                {
                    try
                    {
                    PremiumDialog.newInstanceForPage(dialogPremiumType).show(fragmentManager, null);
                    }
                    catch (Exception e){}
                }
            } else {
                getBaseActivity().getLoadingHelper().showPremiumOldDialog(getFragmentManager());
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to MessengerChatPermissions, which receives this fragment together
        // with the request code and the results.
        MessengerChatPermissions.onPermissionsResult(this, requestCode, grantResults);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result, any other request code or missing data is
        // passed on to the base class.
        if (resultCode != -1 || requestCode != CHOOSE_PHOTO_REQUEST_CODE || data == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS) != null) {
            // Each selected path becomes its own upload and its own row; the picker allows up to
            // 10 photos at a time.
            for (String path : data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)) {
                sendPhoto(path);
            }
        }
    }
    /**
     * Shows the photo at once as an own photo row and uploads it (chat/send-file); the server's
     * message then takes the row's place, as a sent text's does.
     */
    private void sendPhoto(String path) {
        SystemMessage message = new SystemMessage(AppPreferences.getUserId(), AppPreferences.getSelectedCircleId(), room.getId());
        message.setType(778);
        message.setLocalFileUri(path);
        addMessage(message);
        File file = new File(path);
        MediaType text = MediaType.parse("text/plain");
        RemoteApi api = getApp().appComponent.getRemoteApi();
        // The local id is sent with the upload and comes back into handleReceivedMessage, which
        // ties the server's message to the row added above. A failed response or null data leaves
        // the local row as it is, and errors go to errorHandler.
        RemoteApi.applySchedulers(api.restService.sendFileInChat(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(),
                RequestBody.create(text, room.getId()), RequestBody.create(text, message.getLocalId()),
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))))
                .subscribe(response -> {
                    if (response.isSuccess() && response.data != null) {
                        chatSocket.handleReceivedMessage(response.data, message.getLocalId());
                    }
                }, errorHandler);
    }
    @OnClick
    protected void choosePhotoClick() {
        // Asks for storage permission through MessengerChatPermissions; the picker itself is
        // opened by openImagePicker.
        MessengerChatPermissions.requestStoragePermission(this);
    }
    public final void openImagePicker() {
        PhotoPicker.PhotoPickerBuilder newBuilder = PhotoPicker.builder()
                .setPhotoCount(10)
                .setShowCamera(true);
        // The picker opens only when storage read permission is already held; otherwise the call
        // does nothing.
        if (PermissionUtils.hasSelfPermissions(getMainActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startActivityForResult(newBuilder.getIntent(getApp()), CHOOSE_PHOTO_REQUEST_CODE);
        }
    }
    @OnClick
    protected void sendClick() {
        // Leading and trailing spaces are trimmed, so input made only of spaces sends nothing and
        // leaves the field as it is.
        String text = acetInput.getText().toString().trim();
        if (!text.isEmpty()) {
            SystemMessage message = new SystemMessage(AppPreferences.getUserId(), AppPreferences.getSelectedCircleId(), room.getId());
            message.setText(text);
            message.setType(772);

            if (NetworkUtils.isNetworkAvailable(getApp())) {
                // send by server
                MApplication application = getApp();
                new StringBuilder("sendText: localMessage - ").append(message.toString());
                String messageRoomId = message.getRoomId();
                // Reads this room's stored unsent messages from a Realm instance of its own, which
                // is closed right after the query.
                Realm database = Realm.getDefaultInstance();
                List<SystemMessage> localMessages = new LocalMessageDao(database).findLocalByRoomId(messageRoomId);
                database.close();
                // When the sender is idle and messages are stored, the new message is sent in one
                // batch with them. Otherwise it is marked and sent only if it isn't already in the
                // outbox and the sender is idle.
                if (!messageSender.isSending && !localMessages.isEmpty()) {
                    MessageSender.markSending(message);
                    localMessages.add(message);
                    messageSender.sendMessages(localMessages, application);
                } else {
                    localMessages.add(message);
                    if (!messageSender.outbox.contains(message)) {
                        MessageSender.markSending(message);
                        if (!messageSender.isSending) {
                            messageSender.sendMessages(localMessages, application);
                        }
                    }
                }

            } else {

                // store offline message (local)
                messageRepository.saveLocalMessage(message);

            }
            // In both the online and the offline path the input is cleared and the message is
            // shown right away through addMessage.
            acetInput.setText("");
            addMessage(message);
            logEvent(getString(R.string.analytics_event_send_message_type), getString(R.string.analytics_event_send_message));
        }
    }
    public final void startCall() {
        startActivity(CallActivity.createIntent(getActivity(), CallType.CONVERSATION_CALL, room.getId()));
    }
    public final void showPermissionToast() {
        showMessage(R.string.toast_need_permission);
    }
    /**
     * Joins the room, asks for messages, flushes pending sends and marks the room seen. It then
     * shows "Synchronizing..." when the socket is already connected or "Connecting..." when it is
     * not; addMessages later hides the status.
     */
    public final void connectChat() {
        if (room != null) {
            joinedRoom = true;
            chatSocket.openRoom(room.getId());
            chatSocket.getMessages(room.getId(), System.currentTimeMillis() / 100);
            messageSender.sendPendingMessages(getApp());
            joinRoom();
            // set status to synchronizing if already connected or connecting if still waiting
            stateUpdated(chatSocket.isConnected() ? ChatSocketStatus.SYNCHRONIZING : ChatSocketStatus.CONNECTING);
        }
    }
    private void joinRoom() {
        chatSocket.setRoomSeen(room);
        Activity activity = getActivity();
        if (activity != null) {
            // The refresh runnable is posted only while the fragment is attached to an activity.
            activity.runOnUiThread(new ChatRoomRefreshRunnable(this));
        }
    }
    /**
     * Fills the adapter from the local store and sets pendingInitialLoad, so that the first server
     * batch replaces these items instead of being added to them.
     */
    private void loadMessages() {
        pendingInitialLoad = true;
        List<ChatItem> messages = new ArrayList();
        messages.addAll(messageRepository.loadRecentMessages(room.getId()));
        for (ChatItem message : messages) {
            // Notification items of local type 7800 take partnerName as their title before they
            // are shown.
            if ((message instanceof Message) && message.getLocalType() == 7800) {
                ((Message) message).getNotification().title = partnerName;
            }
        }
        adapter.appendMessages(messages);
        // Shows the newest message, which sits at position 0 in the reversed layout.
        rvMessages.scrollToPosition(0);
    }
    /**
     * Does nothing once the fragment is detached. Otherwise it may clear the sender's typing entry
     * and then queues the item for the batched flush.
     */
    public final synchronized void addMessage(ChatItem message) {
        new StringBuilder("addMessage: baseMessage - ").append(message);
        if (isAdded()) {
            boolean needUpdateIndicator = false;
            if (message.getLocalType() == 771) {
                // For type 771, an item newer than the current newest row, or any such item when
                // the list is empty, ends its sender's typing indicator. Older items leave the
                // indicator as it is.
                if (adapter.getItemCount() <= 0 || adapter.getItemAt(0).getDate2() < message.getDate2()) {
                    // last message from remote is older then new incoming message -> so remove typing indicator
                    needUpdateIndicator = true;
                }
            }
            if (needUpdateIndicator &&
                    typingUsers.get(message.getSenderId2()) != null) {
                typingUsers.remove(message.getSenderId2());
                updateTypingIndicator();
            }
            AppendMessageQueue(message);
        }
    }
    public final synchronized void delayedAddMessage(ChatItem message) {
        new StringBuilder("delayedAddMessage: baseMessage - ").append(message);
        // Scrolls only when the item landed at position 0, the newest row; inserting older history
        // leaves the scroll position where it is.
        int position = adapter.insertMessage(message);
        if (position == 0) {
            scrollToPosition(position);
        }
    }
    public final synchronized void delayedAddMessage(List<ChatItem> messages) {
        new StringBuilder("delayedAddMessage: baseMessageList - ").append(messages);
        int position = adapter.appendMessages(messages);
        if (position == 0) {
            scrollToPosition(position);
        }
    }
    /**
     * Handles batches of server messages. The first batch after loadMessages replaces the adapter
     * content together with deferredMessages; later batches are appended. In both cases the status
     * is set to connected.
     */
    public final synchronized void addMessages(List<ChatItem> messages) {
        new StringBuilder("addMessages: messagesList - ").append(messages);
        // integer representing position for scroll
        int positionScroll = adapter.getItemCount() - 1;
        for (ChatItem message : messages) {
            if ((message instanceof Message) && message.getLocalType() == 7800) {
                ((Message) message).getNotification().title = partnerName;
            }
        }
        if (pendingInitialLoad) {
            pendingInitialLoad = false;
            // add all queued messages before updating adapter
            messages.addAll(deferredMessages);
            deferredMessages.clear();
            adapter.setMessages(messages);
            positionScroll = 0;
        } else {
            adapter.appendMessages(messages);
        }
        // update status to connected
        stateUpdated(ChatSocketStatus.CONNECTED);
        if (positionScroll == -1) {
            positionScroll = 0;
        }
        // Scrolls to the newest row only for an initial load or for an empty list. Example: with 5
        // rows and a page of older messages, positionScroll is 4, so the view stays put and
        // loadingMore is cleared.
        if (positionScroll == 0) {
            rvMessages.scrollToPosition(0);
        } else if (loadingMore) {
            loadingMore = false;
        }
    }
    /**
     * Removes the local message's row from the adapter; deleteMessage calls it after the stored
     * copy is gone.
     */
    private synchronized void addOutgoingMessage(SystemMessage message) {
        adapter.removeMessage(message);
    }
    private synchronized void scrollToPosition(int position) {
        rvMessages.scrollToPosition(position);
    }
    /**
     * Only senders found in adapter.users are shown. A new sender is added with 3 ticks and the
     * text is rebuilt; a known sender's ticks are reset to 3; the countdown timer starts if none
     * is running.
     */
    public final synchronized void setTypingUser(int senderId) {
        Member member = adapter.users.get(senderId);
        String senderName = null;
        if (member != null) {
            senderName = member.getName();
        }
        if (senderName != null) {
            Pair<String, AtomicInteger> typingMember = typingUsers.get(senderId);
            if (typingMember == null) {
                typingUsers.put(senderId, new Pair(senderName, new AtomicInteger(3)));
                updateTypingIndicator();
            } else {
                typingMember.second.set(3);
            }
            if (subscription == null) {
                startTypingTimer();
            }
        }
    }
    private synchronized void startTypingTimer() {
        if (subscription == null) {
            // Ticks once per second on the main thread through TypingExpireAction;
            // hideTypingIndicator stops it.
            subscription = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TypingExpireAction(this), NoOpObjectCallback.INSTANCE);
        }
    }
    /**
     * Decrements every entry and removes those that reach zero. After a removal, i and count are
     * stepped back so that the entry moved into slot i is checked. Example: ticks [1,2] become [1]
     * with one entry left.
     */
    public final synchronized void expireTypingUsers() {
        int i = 0;
        int count = typingUsers.size();
        while (i < count) {
            if (typingUsers.valueAt(i).second.decrementAndGet() == 0) {
                typingUsers.removeAt(i);
                i--;
                count--;
            }
            i++;
        }
        updateTypingIndicator();
    }
    /**
     * With no typing users the indicator is hidden and the timer stops. Otherwise the names are
     * joined and the trailing ", " is cut off, so "Ann, Bob, " becomes "Ann, Bob".
     */
    private synchronized void updateTypingIndicator() {
        int count = typingUsers.size();
        if (count == 0) {
            hideTypingIndicator(true);
            return;
        }
        StringBuilder userNames = new StringBuilder();
        for (int i = 0; i < count; i++) {
            userNames.append(((Pair) typingUsers.valueAt(i)).first).append(", ");
        }
        if (userNames.length() == 0) {
            hideTypingIndicator(true);
            return;
        }
        StringBuilder builder2 = new StringBuilder(userNames.substring(0, userNames.length() - 2));
        tvTypingSend.setText(getString(R.string.typing, new Object[]{builder2.toString()}));
        // 0 is View.VISIBLE, so the view is set to visible only when it is currently hidden.
        if (tvTypingSend.getVisibility() != 0) {
            tvTypingSend.setVisibility(View.VISIBLE);
        }
    }
    private synchronized void hideTypingIndicator(boolean notify) {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // With notify set to false only the timer stops; this is how onDestroy calls it, without
        // touching views.
        if (isAdded() && notify) {
            tvTypingSend.setVisibility(View.GONE);
        }
    }
    public final void stateUpdated(ChatSocketStatus state) {
        final ChatSocketStatus status = state;
        Activity activity = getActivity();
        // May be called from socket callbacks, so the change is posted to the UI thread; it is
        // dropped when the fragment is detached or has no activity.
        if (!isAdded() || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                switch (status) {
                    case CONNECTED:
                        tvStatus.setVisibility(View.GONE);
                        return;
                    case CONNECTING:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("Connecting...");
                        return;
                    case SYNCHRONIZING:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("Synchronizing...");
                        return;
                    default:
                        return;
                }
            }
        });
    }
    private void deleteMessage(ChatItem baseMessage, boolean forEveryone) {
        new StringBuilder("deleteMessage: baseMessage - ").append(baseMessage).append(", baseMessage - ").append(baseMessage);
        // A SystemMessage exists only locally, so deleting it removes the stored copy and the row
        // and sends nothing to the server. A remote Message gets delete status 2 for everyone or 1
        // for myself, saved locally and sent through the socket.
        if (baseMessage instanceof SystemMessage) {
            SystemMessage message = (SystemMessage) baseMessage;
            messageRepository.localMessageDao.deleteById(message.getLocalId());
            addOutgoingMessage(message);
        } else {
            Message remoteMessage = (Message) baseMessage;
            remoteMessage.setDeleteStatus(forEveryone ? 2 : 1);
            new StringBuilder("with params: message = [").append(remoteMessage).append("]");
            messageRepository.roomInfoDao.insertOrUpdate(new ChoiceItem(remoteMessage.getId(), remoteMessage.getRoomId(), remoteMessage.getDeleteStatus()));
            chatSocket.deleteMessage(baseMessage.getId4(), forEveryone);
            // The status is set again on the adapter's own instance, found by id, so that the row
            // redraws even when the adapter holds a different object.
            updateMessageStatus(baseMessage.getId4(), forEveryone);
        }
    }
    public final synchronized void updateMessageStatus(String messageId, boolean forEveryone) {
        // Looks up the adapter's copy by id, applies the same status codes as deleteMessage and
        // then refreshes the row at that copy's index.
        Message remoteMessage = adapter.findMessageByKey(messageId);
        if (remoteMessage != null) {
            remoteMessage.setDeleteStatus(forEveryone ? 2 : 1);
        }
        adapter.notifyItemChanged(adapter.indexOf(remoteMessage));
    }
}
