/*
 * Runs one of two background jobs chosen by the intent action: sending pending messages or sending
 * cached locations. start2 builds the intent and starts the service through the application
 * context. onHandleIntent dispatches on the action, and each job then runs on a new thread of its
 * own, so the worker returns before the job finishes. Messages are sent only while the network is
 * available.
 */
package com.fennetec.tracker.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.fennetec.tracker.MApplication;

import unnamed.NetworkUtils;

public class IService extends IntentService {
	/**
	 * The action should be one of the two strings matched in onHandleIntent; any other action
	 * starts the service but does nothing.
	 */
	public static void start2(Context context, String action) {
		Intent intent = new Intent(context, IService.class);
		intent.setAction(action);
		context.getApplicationContext().startService(intent);
	}

	public IService() {
		super("IService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent != null) {
			switch (intent.getAction()) {
				case "app.intent.service.ACTION_SEND_MESSAGES":
					sendMessages();
					break;
				case "app.intent.service.ACTION_SEND_CACHED_LOCATION_INFO":
					sendCachedLocationInfo();
					break;
			}

		}
	}

	/**
	 * The lock is held only while the thread is created and started; the send itself runs on that
	 * thread after this method has returned.
	 */
	private synchronized void sendCachedLocationInfo() {
		new Thread(() -> {
			((MApplication) super.getApplicationContext()).appComponent.getLocationSender().sendCachedLocations();
		}).start();
	}

	private synchronized void sendMessages() {
		new Thread(() -> {
			Context context = super.getApplicationContext();
			if (NetworkUtils.isNetworkAvailable(context)) {
				// Pending messages are sent only when the application context is an MApplication,
				// because the app component is read from it.
				if (context instanceof MApplication) {
					((MApplication) context).appComponent.getMessageSender().sendPendingMessages(context);
				}
			}
		}).start();
	}

}
