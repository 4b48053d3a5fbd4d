/*
 * Message kinds, each carrying a fixed integer code from 0 to 3, with 0 for unknown.
 */
package app.messaging;


public enum MessageType {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int code;

    MessageType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
