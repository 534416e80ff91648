/*
 * Carries a receiver application's id, name and supported namespaces across processes as a
 * SafeParcel. The CREATOR reads each field by its id into a local, then builds the object and
 * turns the namespace array into a list. writeToParcel does the reverse, turning the list back
 * into an array. equals and hashCode cover the same three fields, and isNamespaceSupported gives
 * false when no namespaces came with the parcel.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * Metadata of the application running on a cast device: its id, its name and the namespaces it
 * listens on. Fields 2, 3 and 5 on the wire.
 */
public final class ApplicationMetadata extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new Parcelable.Creator<ApplicationMetadata>() {
        @Override
        public ApplicationMetadata createFromParcel(Parcel parcel) {
            // end marks where this object's bytes stop; the loop reads field headers until it
            // reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String applicationId = null;
            String name = null;
            String[] namespaces = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast to char keeps the low 16 bits of the header, the field id; the reader
                // calls below take the whole header.
                switch ((char) header) {
                    case 2:
                        applicationId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        namespaces = SafeParcelReader.createStringArray(parcel, header);
                        break;
                    // Unknown ids are skipped, as are 1 and 4, which are never written here, so
                    // extra fields do not break reading.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Fails unless reading ended exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // A missing namespace field leaves the list null, not empty. The array is copied into
            // an ArrayList so the list can be changed, unlike the fixed-size list that
            // Arrays.asList returns.
            return new ApplicationMetadata(applicationId, name,
                    namespaces == null ? null : new ArrayList<>(Arrays.asList(namespaces)));
        }

        @Override
        public ApplicationMetadata[] newArray(int size) {
            return new ApplicationMetadata[size];
        }
    };

    public final String applicationId;
    public final String name;
    public final List<String> namespaces;

    public ApplicationMetadata(String applicationId, String name, List<String> namespaces) {
        this.applicationId = applicationId;
        this.name = name;
        this.namespaces = namespaces;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getName() {
        return name;
    }

    public boolean isNamespaceSupported(String namespace) {
        // Gives false for a null list; otherwise contains matches by equals, so a namespace must
        // match exactly, case included.
        return namespaces != null && namespaces.contains(namespace);
    }

    @Override
    public boolean equals(Object o) {
        // The same object is equal without any field checks.
        if (o == this) return true;
        if (!(o instanceof ApplicationMetadata)) return false;
        ApplicationMetadata that = (ApplicationMetadata) o;
        return castinternal.CastUtils.equal(applicationId, that.applicationId)
                && castinternal.CastUtils.equal(name, that.name)
                && castinternal.CastUtils.equal(namespaces, that.namespaces);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares. List.hashCode depends on order, so
        // the same namespaces in another order hash differently.
        return Arrays.hashCode(new Object[]{applicationId, name, namespaces});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, applicationId, false);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        // A null list is passed as a null array, so it reaches the reader as null rather than
        // empty.
        SafeParcelWriter.writeStringArray(parcel, 5,
                namespaces == null ? null : namespaces.toArray(new String[0]), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
