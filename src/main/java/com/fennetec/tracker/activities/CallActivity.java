package com.fennetec.tracker.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.CallStatusType;
import com.fennetec.tracker.enums.CallType;
import com.fennetec.tracker.fragments.call.ConversationCallFragment;
import com.fennetec.tracker.fragments.call.IncomingCallFragment;
import com.fennetec.tracker.fragments.call.LineBusyCallFragment;
import com.fennetec.tracker.services.call.CallService;

import java.util.Timer;

import io.realm.Realm;
import unnamed.AppPreferences;
import unnamed.AudioPermissionHelper;
import unnamed.CallTypeActivity;
import unnamed.ChatRoom;
import unnamed.ChatRoomMemberDao;
import unnamed.Member;

/**
 * The call screen, shown over the lock screen: the incoming call, the conversation or the busy
 * line, by call type, with the call's state and then its duration on top. CallService and the
 * socket tell it what happens through the broadcasts that the static senders send; an outgoing
 * call, or an incoming one, starts CallService here.
 */
public class CallActivity extends CallTypeActivity {
    private static final String ACTION = "com.fennetec.tracker.call.";
    private static final String CLOSE = ACTION + "close";
    private static final String CHANGE_VIEW = ACTION + "change.view";
    private static final String REQUEST_RECORD_AUDIO = ACTION + "request.record.audio";
    private static final String START_TIMER = ACTION + "start.timer";
    private static final String STOP_TIMER = ACTION + "stop.timer";
    private static final String STATUS = ACTION + "status";
    private static final String TIMEOUT = ACTION + "timeout";
    private static final String REJECT = ACTION + "reject";
    private static final String CALL_TYPE = "callType";
    private static final String ROOM_ID = "roomId";

    public TextView tvStatus;
    private String roomId;
    private int senderId = -1;
    private String partnerName;
    /** Seconds since the call connected, counted up by the timer. */
    private long callDuration;
    private Timer timer;
    private final CallEventReceiver receiver = new CallEventReceiver();

    /**
     * NEW_TASK, since a service (the push of an incoming call) starts it too.
     */
    public static Intent createIntent(Context context, CallType callType, String roomId) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CALL_TYPE, callType.getValue());
        intent.putExtra(ROOM_ID, roomId);
        return intent;
    }

    public static void sendCloseActivity(Context context) {
        send(context, new Intent(CLOSE));
    }

    /** Shows the screen of the given call type. */
    public static void sendCloseChangeView(Context context, CallType callType) {
        send(context, new Intent(CHANGE_VIEW).putExtra(CALL_TYPE, callType.getValue()));
    }

    public static void sendRequestRecordAudioPermission(Context context) {
        send(context, new Intent(REQUEST_RECORD_AUDIO));
    }

    public static void sendStartTimer(Context context) {
        send(context, new Intent(START_TIMER));
    }

    public static void sendStopTimer(Context context) {
        send(context, new Intent(STOP_TIMER));
    }

    public static void sendStatusChange(Context context, CallStatusType status) {
        send(context, new Intent(STATUS).putExtra(STATUS, status.getValue()));
    }

    /** Nobody answered the call in time. */
    public static void sendTimeout(Context context) {
        send(context, new Intent(TIMEOUT));
    }

    /** The other side declined or cancelled the call. */
    public static void sendReject(Context context) {
        send(context, new Intent(REJECT));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    public static long getCallDuration(CallActivity activity) {
        return activity.callDuration;
    }

    public static void onTimerTick(CallActivity activity) {
        activity.callDuration++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_call);
        tvStatus = findViewById(R.id.call_status_text_view);
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{CLOSE, CHANGE_VIEW, REQUEST_RECORD_AUDIO, START_TIMER, STOP_TIMER, STATUS, TIMEOUT, REJECT}) {
            filter.addAction(action);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        roomId = getIntent().getStringExtra(ROOM_ID);
        CallType type = CallType.parse(getIntent().getIntExtra(CALL_TYPE, -1));
        findPartner();
        // Opened again from the call's notification: the call already runs.
        if (!CallService.isRunning) {
            startService(CallService.createCallIntent(this, "ACTION_START_CALL", type, senderId, roomId));
            if (type == CallType.CONVERSATION_CALL) {
                startService(CallService.createRoomIntent(this, "ACTION_CONNECT_TO_ROOM", roomId));
            }
        }
        showStatus(type == CallType.INCOMING_CALL ? CallStatusType.INCOMING_CALL : CallStatusType.REQUESTING);
        showFragment(type);
    }

    @Override
    public void onDestroy() {
        stopTimer();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AudioPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    /** Answers the incoming call, once recording is allowed. */
    public void connectToCall() {
        startService(CallService.createActionIntent(this, "ACTION_CONNECT_TO_CALL"));
    }

    public void showToast(int textId) {
        Toast.makeText(this, textId, Toast.LENGTH_SHORT).show();
    }

    /** The other member of the call's (private) room. */
    private void findPartner() {
        Realm realm = Realm.getDefaultInstance();
        ChatRoom room = new ChatRoomMemberDao(realm).copyFromRealm(roomId);
        realm.close();
        if (room != null) {
            for (Member member : room.getMemberList()) {
                if (member.getId() != AppPreferences.getUserId()) {
                    senderId = member.getId();
                    partnerName = member.getName();
                    return;
                }
            }
        }
    }

    private void showFragment(CallType type) {
        switch (type) {
            case INCOMING_CALL:
                showFragmentWithType(IncomingCallFragment.newInstance(), "IncomingCallFragment", type);
                break;
            case LINE_BUSY:
                showFragmentWithType(LineBusyCallFragment.newInstance(roomId, senderId), "LineBusyCallFragment", type);
                break;
            default:
                showFragmentWithType(ConversationCallFragment.newInstance(), "ConversationCallFragment", CallType.CONVERSATION_CALL);
                break;
        }
    }

    private void showStatus(CallStatusType status) {
        switch (status) {
            case REQUESTING:
                tvStatus.setText(R.string.call_status_requesting);
                break;
            case WAITING:
                tvStatus.setText(R.string.call_status_waiting);
                break;
            case RINGING:
                tvStatus.setText(R.string.call_status_ringing);
                break;
            case CALL_ENDED:
                tvStatus.setText(R.string.call_status_ended);
                break;
            case LINE_BUSY:
                tvStatus.setText(R.string.call_line_busy);
                showFragment(CallType.LINE_BUSY);
                break;
            case INCOMING_CALL:
                tvStatus.setText(partnerName);
                break;
            case FAILED_TO_CONNECT:
                tvStatus.setText(R.string.call_status_failed);
                break;
            default:
                tvStatus.setText("");
                break;
        }
    }

    private void startTimer() {
        if (timer == null) {
            callDuration = 0;
            timer = new Timer();
            timer.schedule(new CallActivity$2(this), 0, 1000);
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The other side declined or cancelled. A call that nobody had answered yet leaves the caller
     * on the busy line, to call again or cancel; otherwise the screen closes.
     */
    private void onRejected() {
        boolean unanswered = getCallType() == CallType.CONVERSATION_CALL
                && getDataHolder().getVideoRoomManager().getParticipantCount() == 0;
        startService(CallService.createActionIntent(this, "ACTION_STOP_CALL"));
        if (unanswered) {
            showStatus(CallStatusType.LINE_BUSY);
        } else {
            finish();
        }
    }

    final class CallEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (CLOSE.equals(action)) {
                finish();
            } else if (CHANGE_VIEW.equals(action)) {
                showFragment(CallType.parse(intent.getIntExtra(CALL_TYPE, -1)));
            } else if (REQUEST_RECORD_AUDIO.equals(action)) {
                AudioPermissionHelper.requestRecordAudio(CallActivity.this);
            } else if (START_TIMER.equals(action)) {
                startTimer();
            } else if (STOP_TIMER.equals(action)) {
                stopTimer();
            } else if (STATUS.equals(action)) {
                showStatus(CallStatusType.parse(intent.getIntExtra(STATUS, -1)));
            } else if (TIMEOUT.equals(action)) {
                // CallService rejects the unanswered call itself.
                if (getCallType() == CallType.CONVERSATION_CALL) {
                    showStatus(CallStatusType.LINE_BUSY);
                } else {
                    finish();
                }
            } else if (REJECT.equals(action)) {
                onRejected();
            }
        }
    }
}
