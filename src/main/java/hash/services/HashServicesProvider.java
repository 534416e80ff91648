/*
 * Stores one serialized service list per hash in a single SQLite table, behind the RouteManager
 * interface. Callers must run start() first to open the writable database into the shared db field
 * that every other method reads; stop() closes it and clears the field. registerService()
 * serializes with Thrift and goes through insertEntry(), getServices() deserializes on the way
 * back, and an unreadable row is deleted through getRouteCount(). setMode() and a full database
 * both wipe the table through onUpgrade(), which drops and recreates it.
 */
package hash.services;

import app.connection.AppLog;
import app.connection.StringUtils;
import app.connection.ThriftSerializer;
import app.description.Description;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import org.apache.thrift.TException;

import platform.RouteManager;

/**
 * SQLite storage for hash -> services mapping, can be used for lookup.
 */
public class HashServicesProvider  extends SQLiteOpenHelper implements RouteManager {
    public static final String LOG_TAG = "AndroidHashServicesProvider";
    public static final String DATABASE_NAME = "hashservices.db";
    public static final int DATABASE_VERSION = 1;
    public static final String BLOB_TYPE =  " BLOB";
    public static final String COMMA = ",";
    /**
     * Negative return codes stay apart from the positive row ids SQLite returns on success; -1 is
     * also what insertWithOnConflict returns when the insert does not happen.
     */
    public static final long INSERT_FAILED = -1;
    /**
     * Returned when the hash already has a row; the stored row is left unchanged.
     */
    public static final long INSERT_CONFLICT = -2;

    /**
     * One entry maps one hash code to a serialized thrift structure of its services
     */
    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE " + HashServicesContract.TABLE_NAME +
                    " (" +
                         HashServicesContract.COLUMN_HASH + " TEXT" +
                    " PRIMARY KEY" + COMMA +
                         HashServicesContract.COLUMN_SERVICES + BLOB_TYPE +
                    " )" ;


    public static final String DROP_TABLE_SQL =
            "DROP TABLE IF EXISTS " + HashServicesContract.TABLE_NAME;


    /**
     * Passed to setMode, a threshold of 0 wipes any table that holds at least one row.
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * Equals DATABASE_VERSION, which is 1; onUpgrade ignores both version arguments, so the value
     * only has to be some int.
     */
    public static final int MODE_PURGE =  DATABASE_VERSION;
    /**
     * Byte cap handed to setMaximumSize in onCreate; SQLite rounds it to a whole number of pages,
     * and reaching it raises the SQLiteFullException handled in insertEntry.
     */
    public static final long MAX_DB_SIZE = 1000000L;

    /**
     * getServices reads the blob at index 1, so the column order here must not change.
     */
    public static final String[] COLUMNS = {
        HashServicesContract.COLUMN_HASH,
        HashServicesContract.COLUMN_SERVICES
    };

    /** Database object. */
    public SQLiteDatabase db;

    // Constructor
    public HashServicesProvider(final Context context) {
        // Version 1 with no cursor factory; the helper runs onCreate when the file is first
        // created.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Stores the services for a hash, replacing nothing on conflict.
     *
     * @param hash    hash
     * @param services services
     */
    @Override
    public long registerService(final String hash, final List<Description> services){
        byte[] servicesData;
        try {
            servicesData = ThriftSerializer.serializeServices(services);
        } catch (TException exception) {
            AppLog.severeWithThrowable(LOG_TAG, "Failed to serialize services", exception);
            return INSERT_FAILED;
        }
        // Uses the field db, so before start() it is null and insertEntry returns INSERT_FAILED.
        return insertEntry(db, hash, servicesData);
    }


    @Override
    public void setMode(final int mode) {
        if (db == null) {
            AppLog.severe2(LOG_TAG, "Need to start the hash services provider first");
            return;
        }
        // Counting and purging share one transaction; if anything throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back, leaving the table as it was.
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(HashServicesContract.TABLE_NAME, new String[] {
                HashServicesContract.COLUMN_HASH}, null, null, null,
                null, null);

            AppLog.fine2(LOG_TAG, "count of database=" + cursor.getCount());
            // Purge the whole table once it holds more entries than allowed
            if (cursor.getCount() > mode) {
                onUpgrade(db, MODE_PURGE, MODE_PURGE);
            }
            db.setTransactionSuccessful();
        } catch (Exception exception) {
            AppLog.severeWithThrowable(LOG_TAG, "Fail to commit transaction to count and purge database", exception);
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** get services for a content */
    @NonNull
    @Override
    public List<Description> getServices(final String hash) {
        Cursor cursor = null;
        try {
            // There is no null check on db here: before start(), the query throws, the generic
            // catch logs it, and the method returns an empty list.
            cursor = db.query(
                HashServicesContract.TABLE_NAME, COLUMNS,
                HashServicesContract.COLUMN_HASH + "=?",
                new String[]{hash}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                byte[] serviceData = cursor.getBlob(1);
                if ((serviceData != null) && (serviceData.length != 0)) {
                    // There may be some existing data
                    try {
                        return ThriftSerializer.deserializeServices(serviceData);
                    } catch (TException exception) {
                        AppLog.severeWithThrowable(
                            LOG_TAG, "Failed to de-serialize services hash data", exception);
                        // Drop the unreadable entry
                        getRouteCount(hash);
                    }
                }
            }
        } catch (Exception exception) {
            AppLog.severeWithThrowable(LOG_TAG, "Fail to query database", exception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached for an unknown hash, an empty blob, a blob that fails to decode, or a query
        // error, so callers always get a list and never null.
        return Collections.emptyList();
    }

    /**
     * Deletes the row for the hash and returns how many rows were removed. Since hash is the
     * primary key, that is 0 or 1. Errors from delete are not caught here.
     */
    @Override
    public int getRouteCount(final String hash) {
        if (db == null) {
            AppLog.severe2(LOG_TAG, "Failed to delete the hash, database is null.");
            return 0;
        }
        AppLog.info2(LOG_TAG, "Deleting entry with hash " + hash);
        return db.delete(HashServicesContract.TABLE_NAME,
            HashServicesContract.COLUMN_HASH + "=?",
            new String[]{hash});
    }

    /**
     * True only when a row exists and its hash column is non-empty. A null db makes the query
     * throw, which is caught, so the result is false.
     */
    @Override
    public boolean hasRoute(final String hash) {
        Cursor cursor = null;
        try {
            cursor = db.query(HashServicesContract.TABLE_NAME,
                new String[]{HashServicesContract.COLUMN_HASH},
                HashServicesContract.COLUMN_HASH + "=?",
                new String[]{ hash }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return !StringUtils.isNullOrEmpty(cursor.getString(0));
            }
        } catch (Exception e) {
            AppLog.severeWithThrowable(LOG_TAG, "Fail to query database", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return false;
    }

    /**
     * Add an entry to the table.
     *
     * @param db   database
     * @param hash    hash
     * @param serviceData serialized services
     * @return row id of the inserted entry, or a negative value on failure
     */
    public final long insertEntry(SQLiteDatabase db, String hash, final byte[] serviceData) {
        // An empty serviceData array passes this check and is stored, but getServices treats an
        // empty blob as no data.
        if ((db == null) || StringUtils.isNullOrEmpty(hash) || (serviceData == null)) {
            AppLog.severe2(LOG_TAG, "Fail to add one entry, invalid arguments");
            return INSERT_FAILED;
        }
        final ContentValues values = new ContentValues();
        long row;

        values.put(HashServicesContract.COLUMN_HASH, hash);
        values.put(HashServicesContract.COLUMN_SERVICES, serviceData);
        try {
            // CONFLICT_FAIL makes a duplicate hash throw SQLiteConstraintException instead of
            // replacing the row.
            row = db.insertWithOnConflict(HashServicesContract.TABLE_NAME, null,
                                          values, SQLiteDatabase.CONFLICT_FAIL);
        } catch (SQLiteFullException exception) {
            /*
             * This means the database file reaches its limit,
             * we drop the table and re-create the table.
             */
            AppLog.severe2(LOG_TAG, "Database is full, drop all the tables and recreate again");
            // Drops every stored entry, not just old ones. The retry below is outside any catch,
            // so if it also throws, the exception reaches the caller.
            onUpgrade(db, 1, 1);
            row = db.insertWithOnConflict(HashServicesContract.TABLE_NAME, null,
                                    values, SQLiteDatabase.CONFLICT_FAIL);
        } catch (SQLiteConstraintException sce) {
            // hash key already exists, skip the result
            AppLog.info2(LOG_TAG, "Insertion conflict hit, ignore. hash=" + hash);
            row = INSERT_CONFLICT;
        } catch (Exception exception) {
            // Catch - all exception for SQLite
            AppLog.severeWithThrowable(LOG_TAG, "Unknown SQLite database exception", exception);
            row = INSERT_FAILED;
        }

        return row;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        // The size cap is set whenever the table is created or recreated, including after
        // onUpgrade.
        db.setMaximumSize(MAX_DB_SIZE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop old table and re-create
        db.execSQL(DROP_TABLE_SQL);
        // Both version numbers are ignored: every call empties the table and creates it again.
        onCreate(db);
    }

    @Override
    public void start() {
        try {
            if (db != null) {
                // close() shuts the helper's cached connection, so getWritableDatabase opens a
                // fresh one.
                close();
            }
            db = getWritableDatabase();
        } catch (Exception e) {
            AppLog.severeWithThrowable(LOG_TAG, "Failed to get the database", e);
        }
    }

    @Override
    public void stop() {
        close();
        // Clearing the field makes setMode, getRouteCount and insertEntry log and return early
        // instead of using a closed database.
        db = null;
    }
}
