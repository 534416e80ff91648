// Stand-in for ExoPlayer's CacheDataSource: reads through the upstream source (the stand-in cache stores nothing when no write sink is set).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource {
    /** Flag: bypass the cache when it errors. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;

    private CacheDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamFactory;
        private DataSource.Factory cacheWriteDataSinkFactory;
        private int flags;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
            return this;
        }

        public Factory setCacheWriteDataSinkFactory(DataSource.Factory sinkFactory) {
            this.cacheWriteDataSinkFactory = sinkFactory;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Cache getCache() {
            return cache;
        }

        public int getFlags() {
            return flags;
        }

        @Override
        public DataSource createDataSource() {
            // Cache, sink and flags go unused: unlike ExoPlayer, the cache is never read or
            // written, and with no upstream set this throws.
            return upstreamFactory.createDataSource();
        }
    }
}
