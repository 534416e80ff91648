/*
 * Rebuilds a MediaError from a SafeParcel: it reads the type, a long error value, an optional
 * detailed code, a reason and custom data up to the object's end offset, then converts the custom
 * data from a string to JSON before building the error.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

import app.cast2.CastUtils2;
import safeparcel.SafeParcelReader;

public final class MediaErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long customError = 0;
        String type = null;
        // Kept boxed, so it stays null when field 4 is missing instead of defaulting to 0.
        Integer detailedErrorCode = null;
        String reason = null;
        // Custom data travels as a string in field 6, not as a JSON object.
        String customDataString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    customError = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    detailedErrorCode = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 5:
                    reason = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    customDataString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Done after the loop, so the string is parsed once, wherever field 6 sat in the parcel.
        JSONObject customDataJsonObject = CastUtils2.jsonFromString(customDataString);
        return new MediaError(type, customError, detailedErrorCode, reason, customDataJsonObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaError[size];
    }
}
