package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The uuid of this device on the platform: made once at random and kept in the app's preferences,
 * so it stays the same across starts.
 */
public class UuidProvider {
    public static final String PREFS = "whisperlink_identity";
    public static final String KEY_UUID = "uuid";

    public static synchronized String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
