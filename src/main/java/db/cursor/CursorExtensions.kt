/*
 * Nullable readers for Cursor columns: each checks isNull first and returns null for an SQL NULL,
 * so callers can tell a missing value from a stored zero or empty value; otherwise the typed
 * getter's result is returned unchanged.
 */
package db.cursor

import android.database.Cursor

fun Cursor.getBlobOrNull(index: Int): ByteArray? {
    return if (isNull(index)) null else getBlob(index)
}

fun Cursor.getDoubleOrNull(index: Int): Double? {
    return if (isNull(index)) null else getDouble(index)
}

fun Cursor.getFloatOrNull(index: Int): Float? {
    return if (isNull(index)) null else getFloat(index)
}

fun Cursor.getIntOrNull(index: Int): Int? {
    return if (isNull(index)) null else getInt(index)
}

fun Cursor.getLongOrNull(index: Int): Long? {
    return if (isNull(index)) null else getLong(index)
}

fun Cursor.getShortOrNull(index: Int): Short? {
    return if (isNull(index)) null else getShort(index)
}

fun Cursor.getStringOrNull(index: Int): String? {
    return if (isNull(index)) null else getString(index)
}
