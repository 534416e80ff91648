/*
 * Turns an IBinder into a CastSessionApi, using the local object when it already implements the
 * interface and a CastSessionProxy otherwise.
 */
package cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.zzb;

public abstract class CastSessionStub extends zzb implements CastSessionApi {
    public static CastSessionApi asInterface(IBinder binder) {
        if (binder == null)
            return null;
        
        final IInterface target = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
        
        // A binder from the same process yields its implementation directly, so no parcel
        // marshalling happens; any other binder is wrapped in a proxy.
        if (target instanceof CastSessionApi)
            return (CastSessionApi) target;
        return new CastSessionProxy(binder);
    }
    
    protected CastSessionStub() {
        super("com.google.android.gms.cast.framework.ICastSession");
    }
}
