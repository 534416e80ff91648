// Stand-in for Google Play services' binder parcel helpers (com.google.android.gms.internal.cast.zzc):
// typed Parcelables are written as a presence int then the object, booleans as an int, interfaces as binders.
package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {

    private zzc() {}

    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void zzb(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void zzc(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void zze(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean zzf(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
