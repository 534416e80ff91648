/*
 * Receives messages on a Cast channel and hands them to the CastManager's current listener through
 * ThreadUtils.runOnMainThread. Each message is first tried as JSON. If parsing works, the listener
 * gets the JSONObject; otherwise it gets the raw string.
 */
package app.cast;

import com.google.android.gms.cast.CastDevice;

import castkit.CastListener;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import util.ThreadUtils;

import channel.CastMessageChannel;

import castkit.CastManager;

public class CastMessageHandler implements CastMessageChannel.MessageReceivedCallback {

    public final CastManager callback;
    public final String namespace;

    public CastMessageHandler(String namespace, @NonNull CastManager callback) {
        this.namespace = namespace;
        this.callback = callback;
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, final String message) {
        final CastListener listener = callback.getListener();
        // With no listener registered, the message is dropped before any parsing.
        if (listener == null) return;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The effectively final copy lets the anonymous Runnable capture the parse result.
        final JSONObject finalJsonObject = jsonObject;
        ThreadUtils.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                if (finalJsonObject == null) {
                    listener.onMessage(callback, message);
                } else {
                    listener.onMessage(callback, finalJsonObject);
                }
            }
        });
    }

    public String getNamespace() {
        return namespace;
    }

}
