// Stand-in for Google Play services' RemoteCall (com.google.android.gms.common.api.internal.RemoteCall): a call
// run with a connected client and the completion source it reports to.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, B> {
    void accept(A client, B completionSource) throws RemoteException;
}
