package app.vod;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

/**
 * Inserts one RefreshDataModel in its own transaction and returns the new row id. On failure the
 * insert rolls back and the exception propagates.
 */
public final class RefreshDataInsertCallable implements Callable<Long> {
    public final RefreshDataModel model;

    public final RefreshDataDaoImpl owner;

    public RefreshDataInsertCallable(RefreshDataDaoImpl owner, RefreshDataModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Long call() {
        owner.database.beginTransaction();
        try {
            final Long _result = owner.refreshDataInsertAdapter.insertAndReturnId(model);
            owner.database.setTransactionSuccessful();
            return _result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
