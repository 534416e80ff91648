// Stand-in for Google Play services' com.google.android.gms.cast.MediaError (no registry here serves it):
// an error a receiver reports for a media request, written as safe-parcel fields 2 to 6 (custom data as JSON text).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public class MediaError extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MediaError> CREATOR = new cast.internal.MediaErrorCreator();

    private final String type;
    private final long requestId;
    private final Integer detailedErrorCode;
    private final String reason;
    private final JSONObject customData;

    /**
     * This stub has no MediaError.Builder or ERROR_TYPE_ constants, which the SDK's MediaError
     * provides.
     */
    public MediaError(String type, long requestId, Integer detailedErrorCode, String reason, JSONObject customData) {
        this.type = type;
        this.requestId = requestId;
        this.detailedErrorCode = detailedErrorCode;
        this.reason = reason;
        this.customData = customData;
    }

    public String getType() { return type; }
    public long getRequestId() { return requestId; }
    public Integer getDetailedErrorCode() { return detailedErrorCode; }
    public String getReason() { return reason; }
    public JSONObject getCustomData() { return customData; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.writeLong(parcel, 3, requestId);
        SafeParcelWriter.writeIntegerObject(parcel, 4, detailedErrorCode, false);
        SafeParcelWriter.writeString(parcel, 5, reason, false);
        SafeParcelWriter.writeString(parcel, 6, customData == null ? null : customData.toString(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
