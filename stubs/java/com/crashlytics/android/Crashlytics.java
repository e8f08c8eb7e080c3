// Stand-in for Crashlytics (com.crashlytics.android): not served, and crash reports can't be sent
// from here. Logged exceptions are written to the log and kept in memory.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics extends Kit {

    private static final List<Throwable> loggedExceptions = new ArrayList<>();

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
        synchronized (loggedExceptions) {
            loggedExceptions.add(throwable);
        }
    }
}
