/*
 * Client platforms, each with a fixed integer code from 0 to 3, with 0 for unknown.
 */
package app.messaging;


public enum PlatformType {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    PlatformType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
