// Stand-in for Twilio Video 1.x's Video (com.twilio.video): connects to a room of the stand-in
// (see Room); the outcome reaches the listener on the main looper.
package com.twilio.video;

import android.content.Context;

public abstract class Video {

    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        Room room = new Room(options, listener);
        room.connect();
        return room;
    }
}
