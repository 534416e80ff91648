/*
 * Callable that inserts one ConnectionInfoModel through the DAO's insert adapter inside a database
 * transaction and returns the new row id, boxed as a Long.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class InsertConnectionCallable implements Callable {
    public final ConnectionInfoModel model;
    public final ConnectionInfoDaoImpl database;

    public InsertConnectionCallable(ConnectionInfoDaoImpl database, ConnectionInfoModel model) {
        this.database = database;
        this.model = model;
    }

    @Override
    public final Object call() {
        database.database.beginTransaction();
        try {
            final long id = database.connectionInfoInsertAdapter.insertAndReturnId(model);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in the finally block rolls it back.
            database.database.setTransactionSuccessful();
            return id;
        } finally {
            database.database.endTransaction();
        }
    }
}
