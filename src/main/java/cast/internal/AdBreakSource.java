/*
 * Exposes an ad break's duration in milliseconds and an optional JSON form.
 */
package cast.internal;

import org.json.JSONObject;

import androidx.annotation.Nullable;
import sdk.SdkApi;

public interface AdBreakSource {
   @SdkApi
   long getDurationMs();

   @Nullable
   JSONObject getJson();
}
