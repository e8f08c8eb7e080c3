package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendPeek;
import backend.BackendServer;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import unnamed.ChatItem;
import unnamed.Message;
import unnamed.MessengerChatAdapter;
import unnamed.SystemMessage;

/** The chat jobs, each from the program's start against the backend stand-in, Bob's phone on its socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private AppHarness host;
    private AppHarness.Phone bob;
    private JsonObject circle;
    private Activity main;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
    }

    @After
    public void stop() {
        RxJavaHooks.reset();
        if (bob != null) {
            bob.disconnect();
        }
        host.stop();
    }

    /** Bob's circle "Family", which Ann joined; the app starts signed in as Ann, Bob's socket listening. */
    private void startInFamily() {
        bob = new AppHarness.Phone(host, "bob@example.com", "Bob");
        circle = bob.createCircle("Family");
        new AppHarness.Phone(host, "ann@example.com", "Ann").join(circle.get("invite_code").getAsString());
        bob.connect("new_message", "status_changed", "typing", "delete_message");
        main = host.startSignedIn("ann@example.com");
    }

    private String groupRoom() {
        return circle.getAsJsonArray("rooms").get(0).getAsJsonObject().get("id").getAsString();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.main_toolbar_title_text_view)).getText().toString();
    }

    private Fragment awaitFragment(String tag) {
        return AppHarness.awaitFragment(main, tag);
    }

    /** Opens the circle's group chat from the main page's chat icon. */
    private MessengerChatAdapter openGroupChat() {
        host.click(R.id.main_toolbar_right_chat_icon_relative_layout);
        awaitFragment("MainMessengerChatFragment");
        return (MessengerChatAdapter) ((RecyclerView) main.findViewById(R.id.main_chat_messages_recycler_view)).getAdapter();
    }

    private static ChatItem awaitRow(MessengerChatAdapter rows, Predicate<ChatItem> wanted) {
        ChatItem[] found = new ChatItem[1];
        AppHarness.await(() -> {
            for (int i = 0; i < rows.getItemCount(); i++) {
                if (wanted.test(rows.getItemAt(i))) {
                    found[0] = rows.getItemAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Predicate<ChatItem> text(String text, int type) {
        return item -> text.equals(item.getText2()) && item.getLocalType() == type;
    }

    /** The row view of a list item, laid out. */
    private static View rowView(RecyclerView list, Object item) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int position = ((MessengerChatAdapter) list.getAdapter()).indexOf((ChatItem) item);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The member list's row of this member, as it is now bound (a refresh may rebind the rows). */
    private static View memberRow(MainPageFragment page, String name) {
        AppHarness.await(() -> {
            View text = AppHarness.viewWithText(page.rvMembers, name);
            return text != null && page.rvMembers.getChildAdapterPosition(rowOf(page, text)) != RecyclerView.NO_POSITION;
        });
        return rowOf(page, AppHarness.viewWithText(page.rvMembers, name));
    }

    private static View rowOf(MainPageFragment page, View view) {
        while (view.getParent() != page.rvMembers) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void openTheGroupChatAMembersChatAndTheHistorysChat() {
        startInFamily();
        openGroupChat();
        assertEquals("Family chat", title());
        main.onBackPressed();
        MainPageFragment page = (MainPageFragment) awaitFragment("MainPageFragment");
        memberRow(page, "Bob").findViewById(R.id.template_main_bottom_chat_image_view).performClick();
        awaitFragment("MainMessengerChatFragment");
        assertEquals("Bob", title());
        main.onBackPressed();
        awaitFragment("MainPageFragment");
        memberRow(page, "Bob").findViewById(R.id.template_main_bottom_location_history_image_view).performClick();
        awaitFragment("MainLocationHistoryFragment");
        host.click(R.id.main_toolbar_right_chat_icon_relative_layout);
        awaitFragment("MainMessengerChatFragment");
        assertEquals("Bob", title());
    }

    @Test
    public void sendAndReadText() {
        startInFamily();
        MessengerChatAdapter rows = openGroupChat();
        host.type(R.id.main_chat_input_app_compat_edit_text, "Hello Bob");
        AppHarness.await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("typing") && e.contains("Ann")));
        host.click(R.id.main_chat_send_image_view);
        ChatItem sent = awaitRow(rows, item -> item instanceof Message && "Hello Bob".equals(item.getText2()));
        assertEquals(772, sent.getLocalType());
        assertEquals(1, sent.getStatus2());
        AppHarness.await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("new_message") && e.contains("Hello Bob")));

        bob.emit("client_set_delivered", "message_id", sent.getId4());
        awaitRow(rows, item -> item.getId4().equals(sent.getId4()) && item.getStatus2() == 2);
        bob.emit("client_set_seen", "message_id", sent.getId4());
        awaitRow(rows, item -> item.getId4().equals(sent.getId4()) && item.getStatus2() == 3);

        TextView typing = main.findViewById(R.id.main_chat_messages_typing_text_view);
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        bob.emit("client_open_room", "room_id", groupRoom());
        bob.emit("client_key_press");
        AppHarness.await(typing::isShown);
        assertEquals("Bob typing…", typing.getText().toString());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        AppHarness.await(() -> !typing.isShown());
        RxJavaHooks.reset();

        bob.sendMessage(groupRoom(), "Hi Ann");
        awaitRow(rows, text("Hi Ann", 771));
    }

    @Test
    public void aGroupChatAloneShowsTheEmptyGroupDialog() {
        new AppHarness.Phone(host, "ann@example.com", "Ann").createCircle("Solo");
        main = host.startSignedIn("ann@example.com");
        host.click(R.id.main_toolbar_right_chat_icon_relative_layout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHarness.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                main.getString(R.string.dialog_empty_group_chat_title)) != null);
        assertEquals(null, main.getFragmentManager().findFragmentByTag("MainMessengerChatFragment"));
    }

    @Test
    public void aChatPushOpensTheRoom() {
        startInFamily();
        host.awaitPushToken("ann@example.com");
        bob.sendMessage(groupRoom(), "Dinner at 8");
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHarness.await(() -> shadowOf(notifications).size() > 0);
        Notification push = shadowOf(notifications).getAllNotifications().get(0);
        try {
            push.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        main = host.follow();
        MessengerChatAdapter rows = (MessengerChatAdapter) ((RecyclerView) awaitFragment("MainMessengerChatFragment").getView()
                .findViewById(R.id.main_chat_messages_recycler_view)).getAdapter();
        assertEquals("Family chat", title());
        awaitRow(rows, text("Dinner at 8", 771));
        AppHarness.await(() -> BackendPeek.pushesOpened(host.server, "ACTION_CHAT_MESSAGE") == 1);
    }

    @Test
    public void theDraftIsKeptPerRoom() {
        startInFamily();
        openGroupChat();
        host.type(R.id.main_chat_input_app_compat_edit_text, "See you");
        main.onBackPressed();
        awaitFragment("MainPageFragment");
        openGroupChat();
        assertEquals("See you", ((TextView) main.findViewById(R.id.main_chat_input_app_compat_edit_text)).getText().toString());
    }

    @Test
    public void textWrittenOfflineIsKeptAndSentWhenTheNetworkIsBack() {
        startInFamily();
        MessengerChatAdapter rows = openGroupChat();
        host.setOnline(false);
        host.type(R.id.main_chat_input_app_compat_edit_text, "Offline hello");
        host.click(R.id.main_chat_send_image_view);
        ChatItem kept = awaitRow(rows, text("Offline hello", 772));
        assertEquals(0, kept.getStatus2());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(SystemMessage.class).count());
        realm.close();
        host.setOnline(true);
        host.runServices();
        awaitRow(rows, item -> item instanceof Message && "Offline hello".equals(item.getText2()));
        AppHarness.await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("new_message") && e.contains("Offline hello")));
    }

    /** Long-presses the row of a message and answers the dialog that shows. */
    private Dialog longPress(ChatItem item) {
        rowView(main.findViewById(R.id.main_chat_messages_recycler_view), item).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void choose(Dialog dialog, int option) {
        View view = dialog.findViewById(option);
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copyShareOrDeleteAMessage() {
        startInFamily();
        MessengerChatAdapter rows = openGroupChat();
        host.type(R.id.main_chat_input_app_compat_edit_text, "Secret");
        host.click(R.id.main_chat_send_image_view);
        ChatItem mine = awaitRow(rows, item -> item instanceof Message && "Secret".equals(item.getText2()));

        choose(longPress(mine), R.id.dialog_messenger_copy_text_view);
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        choose(longPress(mine), R.id.dialog_messenger_share_text_view);
        Intent chooser = shadowOf(host.app).getNextStartedActivity();
        assertEquals("Secret", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT));

        choose(longPress(mine), R.id.dialog_messenger_delete_for_everyone_text_view);
        awaitRow(rows, item -> item.getId4().equals(mine.getId4()) && ((Message) item).isDeleted());
        assertEquals(770, rows.getItemViewType(rows.indexOf(awaitRow(rows, item -> item.getId4().equals(mine.getId4())))));
        AppHarness.await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("delete_message") && e.contains(mine.getId4())));

        bob.sendMessage(groupRoom(), "Hi Ann");
        ChatItem his = awaitRow(rows, text("Hi Ann", 771));
        Dialog dialog = longPress(his);
        assertFalse(dialog.findViewById(R.id.dialog_messenger_delete_for_everyone_text_view).isShown());
        choose(dialog, R.id.dialog_messenger_delete_for_myself_text_view);
        awaitRow(rows, item -> item.getId4().equals(his.getId4()) && ((Message) item).isDeleted());
        assertTrue(bob.emit("client_get_messages", "room_id", groupRoom(), "date", Long.MAX_VALUE / 2000).toString().contains("Hi Ann"));
    }

    @Test
    public void sendAPhoto() throws Exception {
        startInFamily();
        MessengerChatAdapter rows = openGroupChat();
        File photo = new File(host.app.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click(R.id.main_chat_choose_photo_image_view);
        Intent pick = shadowOf(host.app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ChatItem sent = awaitRow(rows, item -> item instanceof Message && ((Message) item).getPhotoUrl() != null);
        assertEquals(778, sent.getLocalType());
        String url = ((Message) sent).getPhotoUrl();
        AppHarness.await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("new_message") && e.replace("\\/", "/").contains(url)));
        RecyclerView list = main.findViewById(R.id.main_chat_messages_recycler_view);
        AppHarness.await(() -> photo(list, sent) != null);
        Dialog dialog = longPress(sent);
        assertFalse(dialog.findViewById(R.id.dialog_messenger_copy_text_view).isShown());
        assertFalse(dialog.findViewById(R.id.dialog_messenger_share_text_view).isShown());
        dialog.dismiss();

        bob.sendPhoto(groupRoom(), Files.readAllBytes(photo.toPath()));
        ChatItem his = awaitRow(rows, item -> item.getSenderId2() == bob.userId && ((Message) item).getPhotoUrl() != null);
        AppHarness.await(() -> photo(list, his) != null);
    }

    /** The picture that a photo row shows, or null. */
    private static Drawable photo(RecyclerView list, ChatItem item) {
        return ((ImageView) rowView(list, item).findViewById(R.id.template_message_photo_image_view)).getDrawable();
    }

    @Test
    public void olderMessagesComePageByPage() {
        startInFamily();
        for (int i = 0; i < 35; i++) {
            BackendServer.setClockForTest((i - 35) * 60);
            bob.sendMessage(groupRoom(), "Message " + i);
        }
        BackendServer.setClockForTest(0);
        MessengerChatAdapter rows = openGroupChat();
        awaitRow(rows, text("Message 34", 771));
        assertEquals(29, count(rows, item -> String.valueOf(item.getText2()).startsWith("Message ")));
        RecyclerView list = main.findViewById(R.id.main_chat_messages_recycler_view);
        rowView(list, rows.getItemAt(0));
        list.scrollToPosition(rows.getItemCount() - 1);
        rowView(list, rows.getItemAt(rows.getItemCount() - 1));
        awaitRow(rows, text("Message 0", 771));
        assertEquals(35, count(rows, item -> String.valueOf(item.getText2()).startsWith("Message ")));
    }

    private static int count(MessengerChatAdapter rows, Predicate<ChatItem> wanted) {
        int count = 0;
        for (int i = 0; i < rows.getItemCount(); i++) {
            count += wanted.test(rows.getItemAt(i)) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void anAlertOpensOnTheMapUnlessOlderThanAMonth() {
        startInFamily();
        BackendServer.setClockForTest(-40 * 24 * 3600);
        bob.call("user/check-in", "circle_id", circle.get("circle_id").getAsString(), "lat", "48.85", "lon", "2.35");
        BackendServer.setClockForTest(0);
        bob.call("user/check-in", "circle_id", circle.get("circle_id").getAsString(), "lat", "51.5", "lon", "-0.12");
        MessengerChatAdapter rows = openGroupChat();
        RecyclerView list = main.findViewById(R.id.main_chat_messages_recycler_view);
        ChatItem old = awaitRow(rows, item -> item.getLocalType() == 7800 && ((Message) item).getNotification().getLatitude() == 48.85);
        ChatItem recent = awaitRow(rows, item -> item.getLocalType() == 7800 && ((Message) item).getNotification().getLatitude() == 51.5);

        tap(rowView(list, old).findViewById(R.id.template_messenger_message_notification_map_view));
        assertTrue(AppHarness.viewWithText(main.getWindow().getDecorView(),
                main.getString(R.string.toast_open_notification_from_chat_with_older_month_date)) != null);
        tap(rowView(list, recent).findViewById(R.id.template_messenger_message_notification_map_view));
        Fragment history = awaitFragment("MainLocationHistoryFragment");
        assertEquals("Bob", title());
        assertEquals(recent.getDate2(), history.getArguments().getLong("DATE"));
        assertEquals(51.5, history.getArguments().getDouble("LATITUDE"), 1e-9);
    }

    /** A tap near the corner of a map (off the marker in its middle). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 8f;
        float y = view.getHeight() / 8f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
