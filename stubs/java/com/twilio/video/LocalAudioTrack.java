// Stand-in for Twilio Video 1.x's LocalAudioTrack (com.twilio.video): the microphone's track; no
// audio is captured here.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack extends AudioTrack {

    private LocalAudioTrack() {
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack();
    }

    public void release() {
    }
}
