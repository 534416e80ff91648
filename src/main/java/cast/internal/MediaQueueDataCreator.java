/*
 * Decodes a MediaQueueData from a safe-parcel: each tagged field is routed by its id into a local,
 * unknown ids are skipped, and the collected values are passed to the MediaQueueData constructor.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

/**
 * Reads a MediaQueueData written in the safe-parcel format, with field ids 2 to 10.
 */
public final class MediaQueueDataCreator implements Parcelable.Creator {
   public MediaQueueDataCreator() {
      super();
   }

   public final Object createFromParcel(Parcel in) {
      // Numeric fields default to zero and object fields to null when their id is missing from the
      // parcel.
      int storyId = 0;
      int progress = 0;
      long timestamp = 0L;
      int type = 0;

      ArrayList<MediaQueueItem> paragraphs = null;
      MediaQueueContainerMetadata timeline = null;

      String title = null;
      String sid = null;

      String subtitle = null;
      int end = SafeParcelReader.validateObjectHeader(in);
      while (in.dataPosition() < end) {
         int header = in.readInt();
         // Only the low 16 bits of the header select the case; the full header is passed on to
         // each read call.
         switch ((char) header) {
            case 2:
               String value = SafeParcelReader.createString(in, header);
               title = value;
               break;
            case 3:
               String value2 = SafeParcelReader.createString(in, header);
               sid = value2;
               break;
            case 4:
               int value3 = SafeParcelReader.readInt(in, header);
               storyId = value3;
               break;
            case 5:
               String value4 = SafeParcelReader.createString(in, header);
               subtitle = value4;
               break;
            case 6:
               // Nested objects are built through the element CREATOR, MediaQueueContainerMetadata
               // here and MediaQueueItem for the list at id 8.
               MediaQueueContainerMetadata value5 = SafeParcelReader.createParcelable(in, header
               , MediaQueueContainerMetadata.CREATOR);
               timeline = value5;
               break;
            case 7:
               int value6 = SafeParcelReader.readInt(in, header);
               progress = value6;
               break;
            case 8:
               ArrayList<MediaQueueItem> value7 = SafeParcelReader.createTypedList(in, header
               , MediaQueueItem.CREATOR);
               paragraphs = value7;
               break;
            case 9:
               int value8 = SafeParcelReader.readInt(in, header);
               type = value8;
               break;
            case 10:
               long value9 = SafeParcelReader.readLong(in, header);
               timestamp = value9;
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }
      // Checks that reading ended at the offset returned by the header check before the object is
      // built.
      SafeParcelReader.ensureAtEnd(in, end);
      // Arguments are passed in field-id order 2 through 10.
      return new MediaQueueData(title
      , sid, storyId, subtitle, timeline, progress, paragraphs, type, timestamp);
   }

   /**
    * Typed, all-null array of the given size.
    */
   public final Object[] newArray(int size) {
      return new MediaQueueData[size];
   }
}
