// Stand-in for ExoPlayer's TransferListener: told how many bytes a source transferred.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
    void onBytesTransferred(DataSource source, int bytes);
}
