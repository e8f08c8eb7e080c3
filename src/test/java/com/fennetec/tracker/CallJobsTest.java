package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.dialogs.PremiumDialog;
import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import com.fennetec.tracker.services.call.CallService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.twilio.video.ConnectOptions;
import com.twilio.video.Participant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;


/** The audio call jobs, each from the program's start against the backend and Twilio stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    private AppHarness host;
    private AppHarness.Phone bob;
    private String room;
    /** Bob's side of the call's Twilio room, once he joined it. */
    private Room bobsCall;
    private Activity main;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
        // The device has a ringtone and plays any sound it is given (the ringback tone, the ringtone).
        RingtoneManager.setActualDefaultRingtoneUri(host.app, RingtoneManager.TYPE_RINGTONE,
                Uri.parse("content://media/internal/audio/media/1"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @After
    public void stop() {
        if (bob != null) {
            bob.disconnect();
        }
        host.stop();
        CallService.isRunning = false; // as in a new process
    }

    /**
     * Bob's circle with Ann in it, both premium when asked (a test's own purchase on each side);
     * the app starts signed in as Ann; room is their private chat.
     */
    private void startInFamily(boolean premium) {
        bob = new AppHarness.Phone(host, "bob@example.com", "Bob");
        JsonObject circle = bob.createCircle("Family");
        JsonObject joined = new AppHarness.Phone(host, "ann@example.com", "Ann").join(circle.get("invite_code").getAsString());
        for (JsonElement each : joined.getAsJsonArray("rooms")) {
            if (each.getAsJsonObject().get("is_private").getAsInt() == 1) {
                room = each.getAsJsonObject().get("id").getAsString();
            }
        }
        if (premium) {
            host.server.markPurchaseValid("bob-purchase");
            bob.call("receipt/check", "purchase_token", "bob-purchase");
            host.buyPremium();
        }
        bob.connect("server_twilio_status");
        main = host.startSignedIn("ann@example.com");
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.main_toolbar_title_text_view)).getText().toString();
    }

    /** Opens Bob's private chat from his row on the main page. */
    private void openBobsChat() {
        MainPageFragment page = (MainPageFragment) AppHarness.awaitFragment(main, "MainPageFragment");
        AppHarness.await(() -> AppHarness.viewWithText(page.rvMembers, "Bob") != null);
        View row = AppHarness.viewWithText(page.rvMembers, "Bob");
        while (row.getParent() != page.rvMembers) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.template_main_bottom_chat_image_view).performClick();
        AppHarness.awaitFragment(main, "MainMessengerChatFragment");
        assertEquals("Bob", title());
    }

    /** Bob's phone joins the call's Twilio room with the access token the server gave it; events are kept. */
    private void join(String accessToken, List<String> events) {
        bobsCall = Video.connect(host.app, new ConnectOptions.Builder(accessToken).roomName(room).build(), new Room.Listener() {
            public void onConnected(Room room) {
                events.add("connected " + room.getParticipants().size());
            }

            public void onConnectFailure(Room room, TwilioException e) {
                events.add("failed");
            }

            public void onDisconnected(Room room, TwilioException e) {
                events.add("disconnected");
            }

            public void onParticipantConnected(Room room, Participant participant) {
                events.add("joined " + participant.getIdentity());
            }

            public void onParticipantDisconnected(Room room, Participant participant) {
                events.add("left " + participant.getIdentity());
            }

            public void onRecordingStarted(Room room) {
            }

            public void onRecordingStopped(Room room) {
            }
        });
    }

    /** Lets the main looper and the started services run until the condition holds. */
    private void await(BooleanSupplier condition) {
        AppHarness.await(() -> {
            host.runServices();
            return condition.getAsBoolean();
        });
    }

    /** Calls Bob from his private chat; answers the call screen, ringing. */
    private CallActivity callBob() {
        openBobsChat();
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        host.click(R.id.main_toolbar_right_icon_image_view);
        CallActivity call = host.awaitScreen(CallActivity.class);
        AppHarness.awaitFragment(call, "ConversationCallFragment");
        await(() -> call.getString(R.string.call_status_ringing).equals(call.tvStatus.getText().toString()));
        return call;
    }

    @Test
    public void withoutPremiumACallOffersPremium() {
        startInFamily(false);
        openBobsChat();
        host.click(R.id.main_toolbar_right_icon_image_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PremiumDialog));
        assertEquals(null, shadowOf(host.app).getNextStartedActivity());
    }

    @Test
    public void callAMember() {
        startInFamily(true);
        CallActivity call = callBob();
        List<String> bobsRoom = new CopyOnWriteArrayList<>();
        join(bob.call("twilio/answer-call", "room_id", room).getAsJsonObject().get("access_token").getAsString(), bobsRoom);
        await(() -> call.tvStatus.getText().toString().matches("00:00:0[1-9]"));
        assertEquals("[connected 1]", bobsRoom.toString());

        AudioManager audio = (AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE);
        host.click(R.id.conversation_call_microphone_image_view);
        assertTrue(audio.isMicrophoneMute());
        host.click(R.id.conversation_call_speakerphone_image_view);
        assertTrue(audio.isSpeakerphoneOn());
        host.click(R.id.conversation_call_discard_image_view);
        assertTrue(call.isFinishing());
        await(() -> bobsRoom.size() == 2);
        assertTrue(bobsRoom.get(1).startsWith("left "));
    }

    @Test
    public void aCallRingsThirtySecondsThenTheBusyLineCancels() {
        startInFamily(true);
        CallActivity call = callBob();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(call.getString(R.string.call_status_ringing), call.tvStatus.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> call.getString(R.string.call_line_busy).equals(call.tvStatus.getText().toString()));
        AppHarness.awaitFragment(call, "LineBusyCallFragment");
        AppHarness.await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("server_twilio_status") && e.contains("rejected")));
        host.click(R.id.line_busy_cancel_image_view);
        assertTrue(call.isFinishing());
    }

    @Test
    public void aDeclinedCallLeavesTheBusyLineToRedial() {
        startInFamily(true);
        CallActivity call = callBob();
        bob.call("twilio/reject-call", "room_id", room);
        AppHarness.awaitFragment(call, "LineBusyCallFragment");
        assertEquals(call.getString(R.string.call_line_busy), call.tvStatus.getText().toString());

        host.click(R.id.line_busy_call_image_view);
        AppHarness.awaitFragment(call, "ConversationCallFragment");
        await(() -> call.getString(R.string.call_status_ringing).equals(call.tvStatus.getText().toString()));
        List<String> bobsRoom = new CopyOnWriteArrayList<>();
        join(bob.call("twilio/answer-call", "room_id", room).getAsJsonObject().get("access_token").getAsString(), bobsRoom);
        await(() -> call.tvStatus.getText().toString().matches("00:00:0[1-9]"));
        assertEquals("[connected 1]", bobsRoom.toString());
        bobsCall.disconnect();
        await(() -> call.isFinishing() && !CallService.isRunning);
    }

    /** Drags a view of the incoming call screen to a side (x far left or far right). */
    private static void drag(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bob calls Ann's app: the push opens the incoming call screen; Bob waits in the call's room. */
    private CallActivity bobCalls(List<String> bobsRoom) {
        JsonObject created = bob.call("twilio/create-call", "room_id", room).getAsJsonObject();
        join(created.get("access_token").getAsString(), bobsRoom);
        CallActivity call = host.awaitScreen(CallActivity.class);
        AppHarness.awaitFragment(call, "IncomingCallFragment");
        assertEquals("Bob", call.tvStatus.getText().toString());
        return call;
    }

    @Test
    public void answerAnIncomingCall() {
        startInFamily(true);
        host.awaitPushToken("ann@example.com");
        List<String> bobsRoom = new CopyOnWriteArrayList<>();
        CallActivity call = bobCalls(bobsRoom);
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        drag(call.findViewById(R.id.incoming_call_answer_image_view), 5000);
        AppHarness.awaitFragment(call, "ConversationCallFragment");
        await(() -> call.tvStatus.getText().toString().matches("00:00:0[1-9]"));
        assertTrue(bobsRoom.get(1).startsWith("joined "));
        bobsCall.disconnect();
        await(() -> call.isFinishing() && !CallService.isRunning);
    }

    @Test
    public void declineAnIncomingCall() {
        startInFamily(true);
        host.awaitPushToken("ann@example.com");
        CallActivity call = bobCalls(new CopyOnWriteArrayList<>());
        drag(call.findViewById(R.id.incoming_call_discard_image_view), -5000);
        assertTrue(call.isFinishing());
        await(() -> bob.heard.stream().anyMatch(e -> e.startsWith("server_twilio_status") && e.contains("rejected")));
    }
}
