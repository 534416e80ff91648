/*
 * Base class for binder-side session objects, registered under the ISession descriptor.
 * asSessionInterface returns null for a null binder, and the local object when one is in the same
 * process. Otherwise it returns a SessionProxy that wraps the binder.
 */
package cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.zzb;

public abstract class SessionStub extends zzb implements SessionInterface {

    public static SessionInterface asSessionInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
        if (iInterface instanceof SessionInterface) {
            return (SessionInterface) iInterface;
        }
        return new SessionProxy(binder);
    }

    protected SessionStub() {
        super("com.google.android.gms.cast.framework.ISession");
    }
}
