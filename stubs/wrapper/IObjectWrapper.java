// Stand-in for Google Play services' IObjectWrapper (com.google.android.gms.dynamic.IObjectWrapper): a binder
// interface that carries a local object across the framework's binder calls.
package wrapper;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
