package app.vod;

import androidx.room.l_2;

/**
 * Declares no methods, so nothing can be called through it.
 */
@l_2
public interface PlaceholderDao2 {
}
