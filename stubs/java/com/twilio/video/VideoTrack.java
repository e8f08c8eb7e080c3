// Stand-in for Twilio Video 1.x's VideoTrack (com.twilio.video): the app sends no video.
package com.twilio.video;

public class VideoTrack {

    private VideoTrack() {
    }
}
