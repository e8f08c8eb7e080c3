// Stand-in for the push delivery of Firebase Cloud Messaging: the server side that the backend
// stand-in calls to push a data message to a device token. A message for this install's
// FirebaseInstanceId token goes to the app's FirebaseMessagingService subclass (the manifest's
// service for com.google.firebase.MESSAGING_EVENT), on the main looper; any other token is not
// delivered.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.Map;

public final class PushRelay {

    private PushRelay() {
    }

    public static boolean send(String token, Map<String, String> data) {
        final Context context = FirebaseApp.getInstance().getApplicationContext();
        // The token that FirebaseInstanceId keeps for this install; none is made here.
        String installToken = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE).getString("token", null);
        if (token == null || !token.equals(installToken)) {
            return false;
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return false;
        }
        final String className = services.get(0).serviceInfo.name;
        final RemoteMessage message = new RemoteMessage(data);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(className, true, context.getClassLoader()).newInstance();
                    service.attachTo(context);
                    service.onCreate();
                    service.onMessageReceived(message);
                    service.onDestroy();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot start " + className, e);
                }
            }
        });
        return true;
    }
}
