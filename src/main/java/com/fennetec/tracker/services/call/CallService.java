/*
 * Runs a call as a foreground service, driven by action intents built with the static factory
 * methods. onStartCommand dispatches each action: starting or repeating a call, requesting or
 * answering a room through the remote API, rejecting, and handling timers and notifications. A
 * RoomListener added to the shared VideoRoomManager in onCreate reacts to connection and
 * participant events and pushes status changes to CallActivity. A 30-second timer rejects a call
 * that nobody answers. stopCall tears the call down: it releases the socket client, restores the
 * saved audio state, drops the wake lock, disconnects the room and stops the service.
 */
package com.fennetec.tracker.services.call;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.enums.CallStatusType;
import com.fennetec.tracker.enums.CallType;
import com.twilio.video.Room;
import com.twilio.video.RoomState;

import unnamed.CreateCallResponseAction;
import unnamed.AppPreferences;
import unnamed.CallAudioManager;
import unnamed.CreateCallAction;
import io.realm.Realm;
import unnamed.Member;
import unnamed.NoOpCallbackA;
import unnamed.NoOpCallbackB;
import unnamed.NotificationHelper;
import android.support.v4.content.ContextCompat;
import unnamed.RejectCallAction;
import unnamed.RemoteApi;
import unnamed.SocketRoomClient;
import unnamed.VibrationHelper;
import unnamed.VideoRoomManager;

public class CallService extends Service {
	/**
	 * Set in onCreate and cleared at the start of stopCall.
	 */
	public static boolean isRunning;

	/**
	 * Shared manager from the app component; roomListener is added to it in onCreate, and stopCall
	 * clears all of its listeners.
	 */
	public VideoRoomManager roomManager;

	private CountDownTimer timeoutTimer;
	private CallAudioManager audioController;
	private SocketRoomClient proximityController;
	private VibrationHelper ringtoneController;
	private PowerManager.WakeLock wakeLock;
	private PowerManager powerManager;

	/**
	 * roomId and callData are set only by startCallFromIntent when no call is active; rejectCall
	 * and showCallNotification read callData, so they need a start to have happened first.
	 */
	private String roomId;
	private Member callData;
	private CallStatusType status = CallStatusType.DEFAULT;

	public static Intent createActionIntent(Context context, String action) {
		Intent intent = new Intent(context, CallService.class);
		intent.setAction(action);
		return intent;
	}

	/**
	 * The call type travels as its int value; startCallFromIntent parses it back with
	 * CallType.parse, using -1 when the extra is missing.
	 */
	public static Intent createCallIntent(Context context, String action, CallType callType, int senderId, String roomId) {
		Intent intent = new Intent(context, CallService.class);
		intent.setAction(action);
		intent.putExtra("roomId", roomId);
		intent.putExtra("senderId", senderId);
		intent.putExtra("callType", callType.getValue());
		return intent;
	}

	public static Intent createRoomIntent(Context context, String action, String roomId) {
		Intent intent = new Intent(context, CallService.class);
		intent.setAction(action);
		intent.putExtra("roomId", roomId);
		return intent;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		roomManager = ((MApplication) super.getApplicationContext()).appComponent.getVideoRoomManager();
		roomManager.listeners.add(roomListener);
		audioController = ((MApplication) super.getApplicationContext()).appComponent.getCallAudioManager();
		proximityController = ((MApplication) super.getApplicationContext()).appComponent.getSocketRoomClient();
		ringtoneController = ((MApplication) super.getApplicationContext()).appComponent.getCallHandler();

		powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// A connected socket client only has its stopped flag cleared; stopCall sets that flag
		// back to true.
		if (proximityController.isConnected()) {
			proximityController.stopped = false;
		} else {
			proximityController.reconnect();
		}
		isRunning = true;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent comes from a system restart after the process was killed, and it ends the
		// call.
		if (intent == null) {
			stopCall();
		} else {
			switch (intent.getAction()) {
				case "ACTION_START_CALL":
					startCallFromIntent(intent);
					break;
				case "ACTION_REPEAT_CALL":
					startCallFromIntent(intent);
					requestCall(roomId);
					acquireWakeLock();
					audioController.startRingback();
					setStatus(CallStatusType.REQUESTING);
					break;
				case "ACTION_CONNECT_TO_ROOM":
					acquireWakeLock();
					audioController.startRingback();
					requestCall(roomId);
					break;
				case "ACTION_REJECT_AND_CLOSE_ACTIVITY_CALL":
					// With participants present the call is live and is stopped here; otherwise
					// the room is rejected through the remote API.
					if (roomManager.getParticipantCount() > 0) {
						stopCall();
					} else {
						rejectCall();
					}
					CallActivity.sendCloseActivity(getBaseContext());
					break;
				case "ACTION_CONNECT_TO_CALL":
					// Without microphone permission, the activity is only asked to request it, so
					// this action has to arrive again after the permission is granted.
					boolean recordAudioGranted = ContextCompat.checkSelfPermission(CallService.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
					if (recordAudioGranted) {
						audioController.handleRingerMode();
						acquireWakeLock();
						String room = roomId;
						RemoteApi api = ((MApplication) super.getApplicationContext()).appComponent.getRemoteApi();
						new StringBuilder("with params: roomId = [").append(room).append(']');
						// The answer response goes to CreateCallResponseAction with this service
						// and room, and errors go to NoOpCallbackB.
						RemoteApi.applySchedulers(api.restService.answerCall(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(), room)).subscribe(new CreateCallResponseAction(this, room), NoOpCallbackB.INSTANCE);
						CallActivity.sendCloseChangeView(getBaseContext(), CallType.CONVERSATION_CALL);
					} else {
						CallActivity.sendRequestRecordAudioPermission(getBaseContext());
					}
					break;
				case "ACTION_REJECT_CALL":
					rejectCall();
					break;
				case "ACTION_UPDATE_CALL_NOTIFICATION":
					showCallNotification();
					break;
				case "ACTION_START_TIMEOUT_TIMER_CALL":
					startTimeout();
					break;
				case "ACTION_STOP_TIMEOUT_TIMER_CALL":
					cancelTimeout();
					break;
				case "ACTION_DISABLE_VOLUME_AND_VIBRO_CALL":
					audioController.handleRingerMode();
					ringtoneController.stopVibration();
					break;
				case "ACTION_STOP_CALL":
					stopCall();
					break;
			}
		}
		// A restart without an intent ends the call and must not be restarted again
		return intent == null ? START_NOT_STICKY : START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * The wake lock is created once, on first use; a proximity screen-off lock turns the screen
	 * off while the sensor is covered. Any failure is swallowed, so the call goes on without the
	 * lock.
	 */
	private void acquireWakeLock() {
		try {

			if (wakeLock == null) {
				wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "incall");
			}

			if (!wakeLock.isHeld()) {
				wakeLock.acquire();
			}

		} catch (Throwable t) {
			//ignore
		}
	}

	private VideoRoomManager.RoomListener roomListener = new VideoRoomManager.RoomListener() {

		@Override
		public void onConnected(Room room) {
			// No participants yet means the other side has not joined: the 30-second timeout
			// starts and the status becomes RINGING. Otherwise the call is already live, so the
			// conversation notification and the call timer are shown.
			if (room.getParticipants().isEmpty()) {
				startTimeout();
				setStatus(CallStatusType.RINGING);
			} else {
				showCallNotification();
				CallActivity.sendStartTimer(getBaseContext());
			}
		}

		@Override
		public void onConnectFailed() {
			setStatus(CallStatusType.FAILED_TO_CONNECT);
		}

		@Override
		public void onDisconnected() {
			CallActivity.sendStopTimer(getBaseContext());
		}

		// The other side joining ends the ringing phase, so the timeout is cancelled and the
		// ringback stops.
		@Override
		public void onParticipantConnected() {
			showCallNotification();
			CallActivity.sendStartTimer(getBaseContext());
			cancelTimeout();
			audioController.stopRingback();
		}

		@Override
		public void onParticipantDisconnected() {
			CallActivity.sendStopTimer(getBaseContext());
			setStatus(CallStatusType.CALL_ENDED);
			CallActivity.sendCloseActivity(getBaseContext());
			stopCall();
		}
	};

	/**
	 * status is written only here, and each change is also sent to CallActivity.
	 */
	private void setStatus(CallStatusType status) {
		this.status = status;
		CallActivity.sendStatusChange(getBaseContext(), status);
	}

	private void startCallFromIntent(Intent intent) {
		// A call with participants is already active. The new request's room is rejected for its
		// sender, and roomId, callData and the notification stay as they are.
		if (roomManager.getParticipantCount() > 0) {
			((MApplication) super.getApplicationContext()).appComponent.getRemoteApi().rejectCall(intent.getStringExtra("roomId"), intent.getIntExtra("senderId", -1)).subscribe(result -> { }, NoOpCallbackA.INSTANCE);
		} else {
			// senderId becomes -1 when the extra is missing.
			int senderId = intent.getIntExtra("senderId", -1);
			roomId = intent.getStringExtra("roomId");
			callData = ((MApplication) super.getApplicationContext()).appComponent.getMemberLoader(Realm.getDefaultInstance()).createObject(senderId);
			CallType callType = CallType.parse(intent.getIntExtra("callType", -1));
			Notification notification = NotificationHelper.buildCallNotification(this, callData.getName(), callData.getAvatar(), roomId, callType);
			// The notification id is the same one showCallNotification uses, so a later notify
			// call replaces this foreground notification.
			startForeground(7900, notification);
		}
	}

	private void startTimeout() {
		// Runs for 30,000 ms with a tick every 1,000 ms; the ticks do nothing, and only onFinish
		// acts by telling the activity and rejecting the call.
		CountDownTimer countDownTimer = new CountDownTimer(30_000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				CallActivity.sendTimeout(getApplication());
				rejectCall();
			}
		};
		// start() returns the timer itself, and it is kept so cancelTimeout can stop it.
		timeoutTimer = countDownTimer.start();
	}

	private void cancelTimeout() {
		// The null check makes cancelling a no-op when no timer has been started yet.
		if (timeoutTimer != null) {
			timeoutTimer.cancel();
		}
	}

	private void showCallNotification() {
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Always builds the conversation-call variant under the same id, replacing the ringing
		// notification.
		manager.notify(7900, NotificationHelper.buildCallNotification(getBaseContext(), callData.getName(), callData.getAvatar(), roomId, CallType.CONVERSATION_CALL));
	}

	public void stopCall() {
		isRunning = false;
		cancelTimeout();
		proximityController.stopped = true;
		proximityController.release();
		audioController.handleRingerMode();
		audioController.stopRingback();
		// Restore the audio state saved before the call
		audioController.audioManager.setMode(audioController.savedAudioMode);
		audioController.audioManager.abandonAudioFocus(null);
		audioController.audioManager.setMicrophoneMute(audioController.micWasMuted);
		ringtoneController.stopVibration();
		try {
			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
		} catch (Throwable e) {
			//ignore
		}
		// A room that is already disconnected is left alone; otherwise disconnect is requested and
		// disconnectRequested is set.
		if (roomManager.room != null && roomManager.room.getState() != RoomState.DISCONNECTED) {
			roomManager.room.disconnect();
			roomManager.disconnectRequested = true;
		}
		if (roomManager.localAudioTrack != null) {
			roomManager.localAudioTrack.release();
			roomManager.localAudioTrack = null;
		}
		// This removes every listener, roomListener included, so later room events no longer reach
		// this service.
		roomManager.listeners.clear();
		// Passing true also removes the call notification.
		stopForeground(true);
		stopSelf();
	}

	/**
	 * Only sends the rejection; what follows is left to RejectCallAction, which receives this
	 * service.
	 */
	private void rejectCall() {
		audioController.handleRingerMode();
		((MApplication) super.getApplicationContext()).appComponent.getRemoteApi().rejectCall(roomId, callData.getId()).subscribe(new RejectCallAction(this), NoOpCallbackA.INSTANCE);
	}

	/**
	 * The parameter hides the roomId field; callers pass that field in.
	 */
	private void requestCall(String roomId) {
		RemoteApi api = ((MApplication) super.getApplicationContext()).appComponent.getRemoteApi();
		String room = roomId;
		new StringBuilder("with params: roomId = [").append(room).append(']');
		// A failed request stops the ringback and reports that the call could not connect.
		RemoteApi.applySchedulers(api.restService.createCall(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(), room)).subscribe(new CreateCallAction(this, room), throwable -> {
			audioController.stopRingback();
			setStatus(CallStatusType.FAILED_TO_CONNECT);
		});
	}
}
