// Stand-in for ExoPlayer's Cache: a folder of cached media bytes.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    File getCacheDir();

    long getCacheSpace();

    void release();
}
