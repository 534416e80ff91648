/*
 * Binder stub that unmarshals incoming device-controller transactions and invokes the matching
 * CastDeviceControllerListener method. Each case reads its arguments from the parcel in exactly
 * the order the remote side wrote them; reading out of order or skipping a value would shift every
 * later field. Handled codes 1 to 15 return true, and anything else returns false.
 */
package app.cast2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class CastDeviceControllerListenerStub extends zzb implements CastDeviceControllerListener {

    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch(code) {
            case 1: {
                this.senderActivated(in.readInt());
                break;
            }
            case 2: {
                // Reads the metadata parcelable, two strings, then a boolean through zzc.zzf,
                // matching the listener signature order.
                this.onApplicationConnectionSuccess(zzc.zza(in, cast.internal.ApplicationMetadata.CREATOR), in.readString(), in.readString(), zzc.zzf(in));
                break;
            }
            case 3: {
                this.onApplicationConnectionFailure(in.readInt());
                break;
            }
            case 4: {
                // Namespace first, then the double level, then a boolean.
                this.volumeLevelChanged(in.readString(), in.readDouble(), zzc.zzf(in));
                break;
            }
            case 5: {
                this.dataMessage(in.readString(), in.readString());
                break;
            }
            case 6: {
                // The payload is read as a byte array after the namespace string.
                this.senderDisconnected(in.readString(), in.createByteArray());
                break;
            }
            case 7: {
                this.onDisconnected(in.readInt());
                break;
            }
            case 8: {
                this.volumeMuteChanged(in.readInt());
                break;
            }
            case 9: {
                this.onApplicationStopped(in.readInt());
                break;
            }
            case 10: {
                // A failure carries the namespace, a long request id, then an int code; success at
                // code 11 omits the code.
                this.onSendMessageFailure(in.readString(), in.readLong(), in.readInt());
                break;
            }
            case 11: {
                this.onSendMessageSuccess(in.readString(), in.readLong());
                break;
            }
            case 12: {
                this.onApplicationStatusChanged(zzc.zza(in, ApplicationStatus.CREATOR));
                break;
            }
            case 13: {
                this.onDeviceStatusChanged(zzc.zza(in, DeviceStatus.CREATOR));
                break;
            }
            case 14: {
                this.statusCodeReceived(in.readInt());
                break;
            }
            case 15: {
                this.receiverStatusUpdated(in.readInt());
                break;
            }
            default: {
                // Unknown codes are reported as unhandled.
                return false;
            }
        }

        // Every matched case breaks to here and reports the transaction as handled.
        return true;
    }
}
