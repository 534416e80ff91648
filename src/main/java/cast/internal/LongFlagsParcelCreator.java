package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class LongFlagsParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean firstFlag = false;
      boolean secondFlag = false;
      long firstValue = 0L;
      long secondValue = 0L;

      while(parcel.dataPosition() < end) {
         int fieldHeader = parcel.readInt();
         char fieldId = (char)fieldHeader;
         if (fieldId != '\u0002') {
            if (fieldId != '\u0003') {
               if (fieldId != '\u0004') {
                  if (fieldId != '\u0005') {
                     SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                  } else {
                     secondFlag = SafeParcelReader.readBoolean(parcel, fieldHeader);
                  }
               } else {
                  firstFlag = SafeParcelReader.readBoolean(parcel, fieldHeader);
               }
            } else {
               secondValue = SafeParcelReader.readLong(parcel, fieldHeader);
            }
         } else {
            firstValue = SafeParcelReader.readLong(parcel, fieldHeader);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LongFlagsParcel(firstValue, secondValue, firstFlag, secondFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LongFlagsParcel[size];
   }
}
