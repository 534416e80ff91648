package cast.internal;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Type definitions for streaming formats. */
@Retention(RetentionPolicy.CLASS)
public @interface StreamingFormat {
  /** Streaming contents only contain TS format of data. */
  @NonNull String TS = "ts";
  /** Streaming contents only contain TS-AAC format of data. */
  @NonNull String TS_AAC = "ts_aac";
  /** Streaming contents only contain AAC-only format of data. */
  @NonNull String AAC = "aac";
  /** Streaming contents only contain AC3-only format of data. */
  @NonNull String AC3 = "ac3";
  /** Streaming contents only contain Enhanced-AC3 format of data. */
  @NonNull String E_AC3 = "e-ac3";
  /** Streaming contents only contain MP3 format of data. */
  @NonNull String MP3 = "mp3";
  /** Streaming contents only contain fragmented MP4 format of data. */
  @NonNull String FMP4 = "fmp4";
}
