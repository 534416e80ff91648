// Stand-in for ExoPlayer's RenderersFactory: what the player is built with.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
