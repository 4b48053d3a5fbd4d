/*
 * Message event kinds, each with a fixed integer code from 0 to 2.
 */
package app.messaging;


public enum EventType {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int code;

    EventType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
