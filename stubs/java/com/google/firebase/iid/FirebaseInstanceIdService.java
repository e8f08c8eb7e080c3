// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase.iid): the service that
// hears of a new push token. FirebaseInstanceId starts the app's subclass (the manifest's service
// for com.google.firebase.INSTANCE_ID_EVENT) on the main looper and calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void deliverTokenRefresh(final Context context) {
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return;
        }
        final String className = services.get(0).serviceInfo.name;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceIdService service = (FirebaseInstanceIdService) Class.forName(className, true, context.getClassLoader()).newInstance();
                    service.attachBaseContext(context);
                    service.onCreate();
                    service.onTokenRefresh();
                    service.onDestroy();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot start " + className, e);
                }
            }
        });
    }
}
