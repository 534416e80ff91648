/*
 * Runs a block inside a SQLite transaction and commits only if the block returns normally.
 */
package sqlite.transactions

import android.database.sqlite.SQLiteDatabase

@Suppress("Unused")
inline fun <T> SQLiteDatabase.withTransaction(
    exclusive: Boolean = true,
    body: SQLiteDatabase.() -> T
): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    // On an exception, setTransactionSuccessful is skipped, so endTransaction rolls back.
    try {
        val result = body()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
