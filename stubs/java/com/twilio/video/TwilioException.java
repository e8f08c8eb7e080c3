// Stand-in for Twilio Video 1.x's TwilioException (com.twilio.video).
package com.twilio.video;

public class TwilioException extends Exception {

    public TwilioException(int code, String message) {
        super(message + " (" + code + ")");
    }
}
