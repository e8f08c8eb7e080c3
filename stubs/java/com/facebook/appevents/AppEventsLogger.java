// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents): app events can't be
// sent to Facebook from here; activations are only logged.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public class AppEventsLogger {

    public static void activateApp(Application application) {
        Log.d("AppEventsLogger", "activateApp " + application.getPackageName());
    }
}
