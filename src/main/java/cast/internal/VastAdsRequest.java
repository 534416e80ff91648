/*
 * Holds a VAST ad request's two strings and carries them across a Parcel. writeToParcel writes
 * adTagUrl and adsResponse under ids 2 and 3, and the inline CREATOR reads them back, leaving null
 * for any id the parcel lacks. equals and hashCode use both strings, so a value read back from a
 * parcel equals the one written.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * A VAST ad request of an ad clip: the ad tag URL or the ad response itself, fields 2 and 3.
 */
public final class VastAdsRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VastAdsRequest> CREATOR = new Parcelable.Creator<VastAdsRequest>() {
        @Override
        public VastAdsRequest createFromParcel(Parcel parcel) {
            // Returns where this object's data ends; each pass of the loop reads one field header
            // and its value until that point.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String adTagUrl = null;
            String adsResponse = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the field-id part of the header picks the case; ids other than 2 and 3 are
                // passed over by their header.
                switch ((char) header) {
                    case 2: adTagUrl = SafeParcelReader.createString(parcel, header); break;
                    case 3: adsResponse = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VastAdsRequest(adTagUrl, adsResponse);
        }

        @Override
        public VastAdsRequest[] newArray(int size) {
            return new VastAdsRequest[size];
        }
    };

    public final String adTagUrl;
    public final String adsResponse;

    public VastAdsRequest(String adTagUrl, String adsResponse) {
        this.adTagUrl = adTagUrl;
        this.adsResponse = adsResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VastAdsRequest)) return false;
        VastAdsRequest that = (VastAdsRequest) o;
        return castinternal.CastUtils.equal(adTagUrl, that.adTagUrl) && castinternal.CastUtils.equal(adsResponse, that.adsResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same two strings that equals compares.
        return Arrays.hashCode(new Object[]{adTagUrl, adsResponse});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 and 3 must match the cases in CREATOR, or a value reads back into the wrong field
        // or is dropped.
        SafeParcelWriter.writeString(parcel, 2, adTagUrl, false);
        SafeParcelWriter.writeString(parcel, 3, adsResponse, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
