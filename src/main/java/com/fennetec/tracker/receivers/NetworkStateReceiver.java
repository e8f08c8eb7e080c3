package com.fennetec.tracker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennetec.tracker.services.IService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.NetworkListener;
import unnamed.NetworkUtils;

/**
 * Tells its listeners whether the network is available each time connectivity changes, and once it
 * is, with the app in the foreground, has IService send the chat messages and location fixes kept offline. MApplication registers it for
 * CONNECTIVITY_ACTION at start.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private static final List<NetworkListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addListener(NetworkListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(NetworkListener listener) {
        LISTENERS.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean available = NetworkUtils.isNetworkAvailable(context);
        // Android lets a background app start no service; the kept messages and fixes then go later.
        if (available && NetworkUtils.isAppInForeground(context)) {
            IService.start2(context, "app.intent.service.ACTION_SEND_MESSAGES");
            IService.start2(context, "app.intent.service.ACTION_SEND_CACHED_LOCATION_INFO");
        }
        for (NetworkListener listener : LISTENERS) {
            listener.onNetworkChanged(available);
        }
    }
}
