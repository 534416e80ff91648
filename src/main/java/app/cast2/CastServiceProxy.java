/*
 * Client-side binder proxy for the cast service's session calls. Each method writes a callback
 * first, then a string array, then any extra arguments, and sends the parcel under its transaction
 * code: 5 start, 7 stop, 6 remove and 2 for startApplication. The RemoteCall classes in this
 * package supply the callbacks, which later complete a task with the remote reply.
 */
package app.cast2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

import java.util.List;

public final class CastServiceProxy extends zza implements IInterface {

    public CastServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void startSession(BundleCallback callback, String[] strings) throws RemoteException {
        Parcel parcel = this.zza();
        // The callback goes first, then the strings; the remote side reads them in this order.
        zzc.zze(parcel, callback);
        parcel.writeStringArray(strings);
        this.zzd(5, parcel);
    }

    public final void stopSession(BundleCallback callback, String[] strings) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zze(parcel, callback);
        parcel.writeStringArray(strings);
        // DeviceListCall reaches this code 7 call; ChannelListCall uses code 5 and ServiceCall
        // uses code 6.
        this.zzd(7, parcel);
    }

    /**
     * Code 2 writes the callback, strings, id, and then the typed list; a null list is marshalled
     * as length -1.
     */
    public final void startApplication(com.google.android.gms.common.api.internal.IStatusCallback resultStatusCallback, String[] strings, String id, List list) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zze(parcel, resultStatusCallback);
        parcel.writeStringArray(strings);
        parcel.writeString(id);
        parcel.writeTypedList(list);
        this.zzd(2, parcel);
    }

    public final void removeSession(BundleCallback callback, String[] strings) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zze(parcel, callback);
        parcel.writeStringArray(strings);
        this.zzd(6, parcel);
    }
}
