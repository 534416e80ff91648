// Stand-in for the cast SDK's command error (com.castsdk.service.command): why a call to a cast
// device failed, with the device's error code.
package com.castsdk.service.command;

public class CastCommand extends Exception {
    public static final int NOT_CONNECTED = 1;
    public static final int PAIRING_REFUSED = 2;
    public static final int PLAYBACK_FAILED = 3;
    public static final int DISCOVERY_FAILED = 4;

    private final int errorCode;

    public CastCommand(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
