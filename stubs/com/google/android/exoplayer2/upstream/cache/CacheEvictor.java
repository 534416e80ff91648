// Stand-in for ExoPlayer's CacheEvictor: decides which cached files to drop.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
    /** Called before bytes are added; may delete files from the cache directory. */
    void onStartFile(Cache cache, long length);
}
