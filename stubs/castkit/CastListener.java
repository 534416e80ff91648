// Stand-in for the cast SDK's message listener (package castkit; the app's "com.castsdk" cast kit, not served by
// any registry): receives a receiver's message on the main thread, parsed as JSON when it parses, else as text.
package castkit;

import org.json.JSONObject;

public interface CastListener {
    void onMessage(CastManager manager, String message);
    void onMessage(CastManager manager, JSONObject message);
}
