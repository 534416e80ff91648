// Stand-in for ExoPlayer's DatabaseProvider: where the cache keeps its index.
package com.google.android.exoplayer2.database;

import java.io.File;

public interface DatabaseProvider {
    File getDatabaseFile();
}
