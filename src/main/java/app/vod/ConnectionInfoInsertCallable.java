/*
 * Wraps the insert of one ConnectionInfoModel in a Callable, so the owning DAO can hand it to an
 * executor; the insert runs inside a transaction on the owner's database.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConnectionInfoInsertCallable implements Callable<Unit> {
    public final ConnectionInfoModel model;

    public final ConnectionInfoDaoImpl owner;

    public ConnectionInfoInsertCallable(ConnectionInfoDaoImpl owner, ConnectionInfoModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Unit call() {
        owner.database.beginTransaction();
        try {
            owner.connectionInfoInsertAdapter.insert(model);
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when insert throws; because setTransactionSuccessful was skipped in that
            // case, the row is rolled back and the exception still propagates.
            owner.database.endTransaction();
        }
    }
}
