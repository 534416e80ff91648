// Stand-in for Google Play services' Cast.MessageReceivedCallback (com.google.android.gms.cast.Cast) under the
// package name channel: called with each message a receiver sends on a namespace the sender listens on.
package channel;

import com.google.android.gms.cast.CastDevice;

public interface CastMessageChannel {

    interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
