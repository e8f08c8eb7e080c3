// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase.messaging): the service
// that receives push messages. PushRelay starts the app's subclass and calls onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final void attachTo(Context context) {
        attachBaseContext(context);
    }
}
