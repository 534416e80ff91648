// Stand-in for Google Play services' com.google.android.gms.cast.CastDevice: what is known of one cast device
// (id, address, names, port, icons, capabilities, ...), parcelled as safe-parcel fields 2 to 17 and read back by
// the app's cast.internal.CastDeviceCreator.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public class CastDevice extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CastDevice> CREATOR = new cast.internal.CastDeviceCreator();

    private final String deviceId;
    private final String address;
    private final String friendlyName;
    private final String modelName;
    private final String version;
    private final int port;
    private final List<WebImage> icons;
    private final int capabilities;
    private final int status;
    private final String instanceName;
    private final String metricsId;
    private final int rcnStatus;
    private final String bssid;
    private final byte[] addressBytes;
    private final String cloudId;
    private final boolean cloudOnly;

    /**
     * This stub is built by a public constructor and has no static getFromBundle or putInBundle,
     * which the SDK's CastDevice offers for passing a device in a Bundle.
     */
    public CastDevice(String deviceId, String address, String friendlyName, String modelName, String version, int port,
                      List<WebImage> icons, int capabilities, int status, String instanceName, String metricsId,
                      int rcnStatus, String bssid, byte[] addressBytes, String cloudId, boolean cloudOnly) {
        this.deviceId = deviceId;
        this.address = address;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.version = version;
        this.port = port;
        this.icons = icons == null ? new ArrayList<WebImage>() : icons;
        this.capabilities = capabilities;
        this.status = status;
        this.instanceName = instanceName;
        this.metricsId = metricsId;
        this.rcnStatus = rcnStatus;
        this.bssid = bssid;
        this.addressBytes = addressBytes;
        this.cloudId = cloudId;
        this.cloudOnly = cloudOnly;
    }

    /**
     * The SDK's CastDevice also has getInetAddress, hasCapability, hasIcons and isSameDevice,
     * which this stub lacks.
     */
    public String getDeviceId() { return deviceId; }
    public String getFriendlyName() { return friendlyName; }
    public String getModelName() { return modelName; }
    public String getDeviceVersion() { return version; }
    public int getServicePort() { return port; }
    public List<WebImage> getIcons() { return icons; }
    public int getCapabilities() { return capabilities; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CastDevice)) return false;
        CastDevice that = (CastDevice) o;
        return java.util.Objects.equals(deviceId, that.deviceId) && java.util.Objects.equals(address, that.address)
                && java.util.Objects.equals(friendlyName, that.friendlyName) && port == that.port
                && java.util.Objects.equals(icons, that.icons) && capabilities == that.capabilities
                && Arrays.equals(addressBytes, that.addressBytes) && cloudOnly == that.cloudOnly;
    }

    @Override
    public int hashCode() {
        return deviceId == null ? 0 : deviceId.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, deviceId, false);
        SafeParcelWriter.writeString(parcel, 3, address, false);
        SafeParcelWriter.writeString(parcel, 4, friendlyName, false);
        SafeParcelWriter.writeString(parcel, 5, modelName, false);
        SafeParcelWriter.writeString(parcel, 6, version, false);
        SafeParcelWriter.writeInt(parcel, 7, port);
        SafeParcelWriter.writeTypedList(parcel, 8, icons, false);
        SafeParcelWriter.writeInt(parcel, 9, capabilities);
        SafeParcelWriter.writeInt(parcel, 10, status);
        SafeParcelWriter.writeString(parcel, 11, instanceName, false);
        SafeParcelWriter.writeString(parcel, 12, metricsId, false);
        SafeParcelWriter.writeInt(parcel, 13, rcnStatus);
        SafeParcelWriter.writeString(parcel, 14, bssid, false);
        SafeParcelWriter.writeByteArray(parcel, 15, addressBytes, false);
        SafeParcelWriter.writeString(parcel, 16, cloudId, false);
        SafeParcelWriter.writeBoolean(parcel, 17, cloudOnly);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
