/*
 * Inserts a list of connection entries through a ConnectionInfoDaoImpl's adapter inside a single
 * database transaction, then returns Unit.
 */
package app.vod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ListInsertCallable implements Callable<Unit> {
    public final ConnectionInfoDaoImpl database;
    public final List entries;

    public ListInsertCallable(ConnectionInfoDaoImpl connectionInfoDao, ArrayList entries) {
        this.database=connectionInfoDao;
        this.entries=entries;
    }
    @Override
    public Unit call() {
        Unit unit;
        database.database.beginTransaction();
        try {
            // If setTransactionSuccessful is never reached, endTransaction rolls back, so a
            // failing entry leaves none of the list stored.
            database.connectionInfoInsertAdapter.insert(entries);
            database.database.setTransactionSuccessful();
            unit = Unit.INSTANCE;
            return unit;
        } finally {
            database.database.endTransaction();
        }
    }

}
