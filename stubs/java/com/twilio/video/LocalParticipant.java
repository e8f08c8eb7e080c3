// Stand-in for Twilio Video 1.x's LocalParticipant (com.twilio.video): this side of a connection.
package com.twilio.video;

public class LocalParticipant {

    private final String identity;

    LocalParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
