/*
 * Maps the four message kinds to the codes 1 to 4. The code is readable both as the public value
 * field and through getValue.
 */
package com.fennetec.tracker.enums;

public enum MessageType {
    TEXT(1),
    PHOTO(2),
    AUDIO(3),
    NOTIFICATION(4);
    public final int value;

    /**
     * Returns null for an unknown code.
     */
    public static MessageType parse(int value) {
        for (int i = 0; i < MessageType.values().length; i++) {
            if (MessageType.values()[i].value == value) {
                return MessageType.values()[i];
            }
        }
        return null;
    }

    MessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
