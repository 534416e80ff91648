/*
 * Supplies, for a context, a possibly null list of session providers and non-null session provider
 * options.
 */
package cast.framework;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ProviderRegistry {
    @Nullable
    List<SessionProvider> getProviders(@NonNull Context context);

    @NonNull
    SessionProviderOptions getSessionProvider(@NonNull Context context);
}
