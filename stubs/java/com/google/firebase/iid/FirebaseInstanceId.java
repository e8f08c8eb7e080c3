// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid): the push token of this
// install. The token is made once, kept in the app's preferences, and its creation is announced to
// the app's FirebaseInstanceIdService (onTokenRefresh), as Firebase does on a new install.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    public String getToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token;
        synchronized (FirebaseInstanceId.class) {
            token = prefs.getString("token", null);
            if (token != null) {
                return token;
            }
            token = "fcm-" + UUID.randomUUID();
            prefs.edit().putString("token", token).commit();
        }
        FirebaseInstanceIdService.deliverTokenRefresh(context);
        return token;
    }
}
