// Stand-in for ExoPlayer's SimpleCache: cached media bytes in one folder.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File dir;
    private final CacheEvictor evictor;
    private final DatabaseProvider databaseProvider;

    public SimpleCache(File dir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.dir = dir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        if (!dir.exists()) dir.mkdirs();
    }

    @Override
    public File getCacheDir() {
        return dir;
    }

    @Override
    public long getCacheSpace() {
        long total = 0;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) total += f.length();
        return total;
    }

    /**
     * Does nothing; unlike ExoPlayer's SimpleCache there is no folder lock, and the evictor is
     * never called.
     */
    @Override
    public void release() {
    }
}
