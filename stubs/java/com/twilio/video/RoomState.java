// Stand-in for Twilio Video 1.x's RoomState (com.twilio.video).
package com.twilio.video;

public enum RoomState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
