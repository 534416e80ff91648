package cast.internal;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Type definitions for segment containers. */
@Retention(RetentionPolicy.CLASS)
public @interface SegmentContainer {
  /** Streaming contents only contain MPEG2-TS format of data. */
  @NonNull String MPEG2_TS = "mpeg2_ts";
  /** Streaming contents only contain fragmented MP4 format of data. */
  @NonNull String FMP4 = "fmp4";
}
