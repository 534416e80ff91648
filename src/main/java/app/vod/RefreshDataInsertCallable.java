/*
 * Inserts one RefreshDataModel inside a transaction on the owner's database and returns the new
 * row id, wrapped as a Callable for an executor.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

public final class RefreshDataInsertCallable implements Callable<Long> {
    public final RefreshDataModel model;

    public final RefreshDataDaoImpl owner;

    public RefreshDataInsertCallable(RefreshDataDaoImpl owner, RefreshDataModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Long call() {
        owner.__db.beginTransaction();
        try {
            // The id comes back from the adapter before the commit is flagged; if the insert
            // throws, the transaction rolls back and no id is returned.
            final Long _result = owner.__insertAdapterOfRefreshDataModel.insertAndReturnId(model);
            owner.__db.setTransactionSuccessful();
            return _result;
        } finally {
            owner.__db.endTransaction();
        }
    }
}
