// Stand-in for Fire TV's HDMI-CEC system service manager (system service "AmazonHdmiService"), absent
// on this machine: getSystemService returns null for it here, so the fling receiver skips the call.
// The class keeps the one member the receiver calls; it records that the TV was asked to turn on.
package com.amazon.android.service.hdmi;

public class AmazonHdmiServiceManager {
    private volatile boolean tvOnRequested;

    public void turnTvOn() {
        tvOnRequested = true;
    }

    public boolean isTvOnRequested() {
        return tvOnRequested;
    }
}
