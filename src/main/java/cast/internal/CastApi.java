/*
 * Declares the Cast session surface: synchronous getters for mute, volume, application metadata,
 * input and standby state and session id, Task-based launch, join, leave and stop operations, and
 * listener registration. Cast.CastOptions parameterises its API key.
 */
package cast.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.HasApiKey;

import tasks.Task;

/** The Cast API. */
@com.google.android.gms.common.internal.ShowFirstParty
public interface CastApi extends HasApiKey<Cast.CastOptions> {

  boolean isMuted();

  double getVolume();

  @Nullable
  ApplicationMetadata getApplicationMetadata();

  int getActiveInputState();

  int getStandbyState();

  Task<Void> launchApplication(String applicationId, LaunchOptions options);

  Task<Void> joinApplication(String namespace, String sessionId);

  Task<Void> leaveApplication();

  Task<Void> stopApplication(String sessionId);

  Task<Void> stopRemoteDisplay();

  @Nullable
  String getSessionId();

  void addListener(CastListener cast);
}
