package com.fennetec.tracker.activities;

import java.util.TimerTask;

import unnamed.CallTimerTask;

/**
 * The call timer's tick: each second, on the timer's thread, it hands the display of the duration
 * to the UI thread (CallTimerTask).
 */
public final class CallActivity$2 extends TimerTask {

    public final CallActivity val$a;

    public CallActivity$2(CallActivity activity) {
        this.val$a = activity;
    }

    @Override
    public final void run() {
        val$a.runOnUiThread(new CallTimerTask(this));
    }
}
