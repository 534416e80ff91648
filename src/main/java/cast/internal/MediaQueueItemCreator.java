/*
 * Decodes a MediaQueueItem from a safe-parcel by reading tagged fields into locals until the
 * object's end offset, skipping unknown ids, then constructing the item from them.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import safeparcel.SafeParcelReader;

/**
 * Reads a MediaQueueItem from the safe-parcel format, with field ids 2 to 9.
 */
public final class MediaQueueItemCreator implements Parcelable.Creator {
   public MediaQueueItemCreator() {
      super();
   }

   public final Object createFromParcel(Parcel in) {
      // The three times default to 0.0, itemId to 0 and autoplay to false when their fields are
      // absent; trackIds, customData and mediaInfo stay null.
      double startTime = 0.0D;
      double duration = 0.0D;
      double preloadTime = 0.0D;
      int itemId = 0;
      long[] trackIds = null;

      String customData = null;
      MediaInfo mediaInfo = null;

      boolean autoplay = false;
      int end = SafeParcelReader.validateObjectHeader(in);
      while (in.dataPosition() < end) {
         int header = in.readInt();
         // The char cast keeps the field id in the header's low 16 bits; a repeated id overwrites
         // the earlier value.
         switch ((char) header) {
            case 2:
               MediaInfo value = SafeParcelReader.createParcelable(in,header, MediaInfo.CREATOR);
               mediaInfo = value;
               break;
            case 3:
               int value2 = SafeParcelReader.readInt(in,header);
               itemId = value2;
               break;
            case 4:
               boolean value3 = SafeParcelReader.readBoolean(in,header);
               autoplay = value3;
               break;
            case 5:
               double value4 = SafeParcelReader.readDouble(in,header);
               startTime = value4;
               break;
            case 6:
               double value5 = SafeParcelReader.readDouble(in,header);
               duration = value5;
               break;
            case 7:
               double value6 = SafeParcelReader.readDouble(in,header);
               preloadTime = value6;
               break;
            case 8:
               long[] value7 = SafeParcelReader.createLongArray(in,header);
               trackIds = value7;
               break;
            case 9:
               String value8 = SafeParcelReader.createString(in,header);
               customData = value8;
               break;
            default:
               // Unknown ids are skipped so parcels with extra fields still decode.
               SafeParcelReader.skipUnknownField(in,header);
         }
      }
      // Checks that reading stopped at the end offset before the item is built.
      SafeParcelReader.ensureAtEnd(in,end);
      // Arguments follow field-id order 2 through 9.
      return new MediaQueueItem(mediaInfo
            , itemId
            , autoplay
            , startTime
            , duration
            , preloadTime
            , trackIds
            , customData);
   }

   /**
    * Typed array of the requested size with null elements.
    */
   public final Object[] newArray(int size) {
      return new MediaQueueItem[size];
   }
}
