// Stand-in for Google Play services' RemoteCall (com.google.android.gms.common.api.internal.RemoteCall) under
// its shrunk name v_2: a call run with a connected client and the completion source it reports to.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface v_2 {
    void accept(Object client, Object completionSource) throws RemoteException;
}
