/*
 * Sends the framework's session calls over a binder, one call code per method. Each method takes a
 * request parcel from the base class's zza and writes its one argument if it has one. Getters send
 * it with zzb, read the single value out of the reply, and recycle the reply in a finally block;
 * setters send it with zzd and read nothing back. No state is kept between calls, and a
 * RemoteException from the base calls passes straight to the caller.
 */
package cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/**
 * Outgoing calls to a framework session: call codes 1 to 17 follow SessionInterface's order; the
 * getters read their answer from the reply.
 */
public final class SessionProxy extends zza implements SessionInterface {

    public SessionProxy(IBinder binder) {
        // The name of the remote session interface that these calls target.
        super(binder, "com.google.android.gms.cast.framework.ISession");
    }

    @Override
    public final int getSessionState() throws RemoteException {
        Parcel parcel = this.zza();
        // Code 1 carries no arguments, and the reply holds a single int.
        Parcel reply = this.zzb(1, parcel);
        try {
            return reply.readInt();
        } finally {
            // The finally block recycles the reply even when reading it throws, so the reply
            // parcel goes back to the pool in every case.
            reply.recycle();
        }
    }

    @Override
    public final int getPosition() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(2, parcel);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final IObjectWrapper getDeviceInfo() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(3, parcel);
        try {
            // The reply carries a binder, and asInterface wraps it as an IObjectWrapper.
            return ObjectWrapper.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final String getAppName() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(4, parcel);
        try {
            // readString may give null if the other side wrote null.
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final String getSessionId() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(5, parcel);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void setVolume(int volume) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeInt(volume);
        // zzd hands back no reply here, so setters have nothing to read or recycle; the int is the
        // only payload.
        this.zzd(6, parcel);
    }

    @Override
    public final void setRepeatMode(int repeatMode) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeInt(repeatMode);
        this.zzd(7, parcel);
    }

    @Override
    public final void setShuffleMode(int shuffleMode) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeInt(shuffleMode);
        this.zzd(8, parcel);
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel parcel = this.zza();
        // The boolean is written with zzc.zzb rather than writeInt, the same helper family the
        // boolean getters below use to read theirs with zzc.zzf.
        zzc.zzb(parcel, muted);
        this.zzd(9, parcel);
    }

    @Override
    public final void setLabel(String label) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(label);
        // label may be null; writeString accepts it.
        this.zzd(10, parcel);
    }

    @Override
    public final void setPlaybackRate(int rate) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeInt(rate);
        this.zzd(11, parcel);
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(12, parcel);
        try {
            // Codes 12 to 17 are all boolean getters, and each reads exactly one boolean from its
            // reply.
            return zzc.zzf(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean isSessionMuted() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(13, parcel);
        try {
            return zzc.zzf(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(14, parcel);
        try {
            return zzc.zzf(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean isRecording() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(15, parcel);
        try {
            return zzc.zzf(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean isIdle() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(16, parcel);
        try {
            return zzc.zzf(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean isRemote() throws RemoteException {
        Parcel parcel = this.zza();
        Parcel reply = this.zzb(17, parcel);
        try {
            return zzc.zzf(reply);
        } finally {
            reply.recycle();
        }
    }
}
