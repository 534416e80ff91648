package app.vod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import core.UnitValue;

/**
 * Inserts the whole list in one transaction. If any insert throws, endTransaction runs without
 * setTransactionSuccessful and rolls back all of them.
 */
public final class ListInsertCallable implements Callable<UnitValue> {
    public final AppDatabase database;
    public final List entries;

    public ListInsertCallable(AppDatabase appDatabase, ArrayList entries) {
        this.database=appDatabase;
        this.entries=entries;
    }
    @Override
    public UnitValue call() {
        UnitValue unit;
        database.database.beginTransaction();
        try {
            database.insertionAdapter.insert(entries);
            database.database.setTransactionSuccessful();
            unit = UnitValue.INSTANCE;
            return unit;
        } finally {
            database.database.endTransaction();
        }
    }

}
