// Stand-in for ExoPlayer's StandaloneDatabaseProvider: the cache index file in the app's database folder.
package com.google.android.exoplayer2.database;

import android.content.Context;

import java.io.File;

public final class StandaloneDatabaseProvider implements DatabaseProvider {
    private final File file;

    public StandaloneDatabaseProvider(Context context) {
        this.file = context.getDatabasePath("exoplayer_internal.db");
    }

    @Override
    public File getDatabaseFile() {
        return file;
    }
}
