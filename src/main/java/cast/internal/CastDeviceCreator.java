/*
 * Rebuilds a CastDevice from a safe-parcel stream. createFromParcel reads the object header to
 * learn where the object ends, then loops over tagged fields, storing each recognised field id
 * into a local and skipping unrecognised ones, and finally checks that reading stopped at that end
 * before calling the CastDevice constructor. Fields absent from the parcel keep the local
 * defaults. newArray supplies typed arrays for parcelled arrays.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class CastDeviceCreator implements Parcelable.Creator {
   public CastDeviceCreator() {
      super();
   }

   public final Object createFromParcel(Parcel in) {
      String id = null;
      String address = null;
      String friendlyName = null;

      String modelName = null;
      String version = null;

      ArrayList<WebImage> icons = null;

      String instanceName = null;
      String metricsId = null;
      String bssid = null;

      byte[] addressBytes = null;
      String cloudId = null;

      int port = 0;
      int capabilities = 0;
      // Status defaults to -1 rather than 0, so a parcel without field 10 yields a device whose
      // status is -1.
      int status = -1;
      int rcnStatus = 0;

      boolean cloudOnly = false;
      // end is the absolute parcel offset just past this object; the loop stops once dataPosition
      // reaches it.
      int end = SafeParcelReader.validateObjectHeader(in);
      while (in.dataPosition() < end) {
         int header = in.readInt();
         // Casting to char keeps the low 16 bits of the header, which hold the field id; for
         // example header 0x00040003 selects case 3. The whole header is still passed to each read
         // call. If an id appears twice, the later value overwrites the earlier one.
         switch ((char) header) {
            case 2:
               String value = SafeParcelReader.createString(in,header);
               id = value;
               break;
            case 3:
               String value2 = SafeParcelReader.createString(in,header);
               address = value2;
               break;
            case 4:
               String value3 = SafeParcelReader.createString(in,header);
               friendlyName = value3;
               break;
            case 5:
               String value4 = SafeParcelReader.createString(in,header);
               modelName = value4;
               break;
            case 6:
               String value5 = SafeParcelReader.createString(in,header);
               version = value5;
               break;
            case 7:
               int value6 = SafeParcelReader.readInt(in,header);
               port = value6;
               break;
            case 8:
               ArrayList<WebImage> value7 = SafeParcelReader.createTypedList(in,header, WebImage.CREATOR);
               icons = value7;
               break;
            case 9:
               int value8 = SafeParcelReader.readInt(in,header);
               capabilities = value8;
               break;
            case 10:
               int value9 = SafeParcelReader.readInt(in,header);
               status = value9;
               break;
            case 11:
               String value10 = SafeParcelReader.createString(in,header);
               instanceName = value10;
               break;
            case 12:
               String value11 = SafeParcelReader.createString(in,header);
               metricsId = value11;
               break;
            case 13:
               int value12 = SafeParcelReader.readInt(in,header);
               rcnStatus = value12;
               break;
            case 14:
               String value13 = SafeParcelReader.createString(in,header);
               bssid = value13;
               break;
            case 15:
               byte[] value14 = SafeParcelReader.createByteArray(in,header);
               addressBytes = value14;
               break;
            case 16:
               String value15 = SafeParcelReader.createString(in,header);
               cloudId = value15;
               break;
            case 17:
               boolean value16 = SafeParcelReader.readBoolean(in,header);
               cloudOnly = value16;
               break;
            // Skipping lets parcels carrying ids this reader does not know still decode.
            default:
               SafeParcelReader.skipUnknownField(in,header);
         }
      }
      SafeParcelReader.ensureAtEnd(in,end);
      // Arguments follow field-id order 2 through 17.
      return new CastDevice(id
            , address
            , friendlyName
            , modelName
            , version
            , port
            , icons
            , capabilities
            , status
            , instanceName
            , metricsId
            , rcnStatus
            , bssid
            , addressBytes
            , cloudId
            , cloudOnly);
   }

   /**
    * Returns an array of the requested size whose elements are all null.
    */
   public final Object[] newArray(int size) {
      return new CastDevice[size];
   }
}
