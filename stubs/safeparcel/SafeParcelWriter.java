// Stand-in for Google Play services' safe-parcel writer (com.google.android.gms.common.internal.safeparcel),
// which no registry here serves. Writes each field as a header int (0xFFFF0000 | id), an int size, then the
// value; the object is wrapped in header id 0x4F45 whose size is filled in by finishObjectHeader.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Always writes the long form, 0xFFFF0000 | id and then an int size. Play services instead
     * packs a size below 0xFFFF into the header's high 16 bits. SafeParcelReader.readSize accepts
     * both forms, but the bytes differ: writeInt(parcel, 3, 7) takes 12 bytes here (header, size,
     * value) rather than 8.
     */
    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(size);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, SafeParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        writeBoolean(parcel, id, value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringArray(value);
        finishField(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeByteArray(value);
        finishField(parcel, start);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeLongArray(value);
        finishField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeTypedList(value);
        finishField(parcel, start);
    }
}
