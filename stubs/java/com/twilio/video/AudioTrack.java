// Stand-in for Twilio Video 1.x's AudioTrack (com.twilio.video): no audio is carried here.
package com.twilio.video;

public class AudioTrack {

    AudioTrack() {
    }
}
