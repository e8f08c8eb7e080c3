// Stand-in for Twilio Video 1.x's ConnectOptions (com.twilio.video): the access token (a plain
// string here, which is also the participant's identity) and the room name.
package com.twilio.video;

import java.util.List;

public class ConnectOptions {

    final String accessToken;
    final String roomName;

    private ConnectOptions(Builder builder) {
        this.accessToken = builder.accessToken;
        this.roomName = builder.roomName;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        /** No audio is carried here, so the tracks are not kept. */
        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
