/*
 * Holds the cast state codes 0 and 1 with a source-only annotation for them, plus a no-op
 * onCastStateChanged hook that subclasses override to receive state changes along with a
 * CastStatus.
 */
package cast.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;
import api.PublicApi;
import cast.internal.CastStatus;

@PublicApi
@com.google.android.gms.common.internal.ShowFirstParty
public abstract class CastStateConstants {
    @PublicApi
    public static final int NO_DEVICES_AVAILABLE = 0;
    
    @PublicApi
    public static final int NOT_CONNECTED = 1;
    
    @Retention(RetentionPolicy.SOURCE)
    @PublicApi
    public @interface StateAnnotation {}
    
    @PublicApi
    public void onCastStateChanged(int state, @NonNull CastStatus status) {}
}
