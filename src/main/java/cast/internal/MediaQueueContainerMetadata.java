/*
 * Holds a queue container's type and title and carries them across a Parcel. writeToParcel writes
 * them under field ids 2 and 3 inside an object header, and CREATOR reads the same ids back until
 * the header's end. equals and hashCode use the same two fields, so a value read back from a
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
 * What holds a queue's items (a series, a playlist): its container type and title, fields 2 and 3.
 */
public final class MediaQueueContainerMetadata extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MediaQueueContainerMetadata> CREATOR = new Parcelable.Creator<MediaQueueContainerMetadata>() {
        @Override
        public MediaQueueContainerMetadata createFromParcel(Parcel parcel) {
            // Reads the object header and returns the position where this object's data ends; the
            // loop reads one field per pass until it gets there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // These stay 0 and null when the parcel lacks field 2 or 3.
            int containerType = 0;
            String title = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: containerType = SafeParcelReader.readInt(parcel, header); break;
                    case 3: title = SafeParcelReader.createString(parcel, header); break;
                    // Ids other than 2 and 3 are passed over by their header, and the loop goes on
                    // to the next field.
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MediaQueueContainerMetadata(containerType, title);
        }

        @Override
        public MediaQueueContainerMetadata[] newArray(int size) {
            return new MediaQueueContainerMetadata[size];
        }
    };

    public final int containerType;
    public final String title;

    public MediaQueueContainerMetadata(int containerType, String title) {
        this.containerType = containerType;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaQueueContainerMetadata)) return false;
        MediaQueueContainerMetadata that = (MediaQueueContainerMetadata) o;
        return containerType == that.containerType && castinternal.CastUtils.equal(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[]{containerType, title});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 and 3 must match the cases in CREATOR.
        SafeParcelWriter.writeInt(parcel, 2, containerType);
        SafeParcelWriter.writeString(parcel, 3, title, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
