// Stand-in for Google Play services' ObjectWrapper (com.google.android.gms.dynamic.ObjectWrapper): a local
// Binder holding one object; unwrap gives the object back when the wrapper is local.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {

    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper a binder read from a parcel stands for; a local wrapper comes back as itself. */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof IObjectWrapper) {
            return (IObjectWrapper) binder;
        }
        throw new IllegalArgumentException("Only local ObjectWrappers are supported");
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) binder).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap a remote ObjectWrapper");
    }
}
