// Stand-in for ExoPlayer's DefaultTrackSelector: holds the track selection parameters (which
// renderers are off, which track each renderer was told to play).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Arrays;

/**
 * Keeps selection parameters like ExoPlayer's selector but never selects tracks from them, and
 * keys overrides by renderer alone.
 */
public class DefaultTrackSelector extends MappingTrackSelector {

    /** Play these tracks of this group. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;

        /**
         * The tracks array is kept in the order given, whereas ExoPlayer copies and sorts it, so
         * equals and hashCode here depend on track order.
         */
        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        public boolean containsTrack(int track) {
            for (int t : tracks) if (t == track) return true;
            return false;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SelectionOverride && ((SelectionOverride) o).groupIndex == groupIndex
                    && Arrays.equals(((SelectionOverride) o).tracks, tracks);
        }

        @Override
        public int hashCode() {
            return 31 * groupIndex + Arrays.hashCode(tracks);
        }
    }

    public static final class Parameters {
        private final SparseBooleanArray rendererDisabled;
        private final SparseArray<SelectionOverride> overrides;

        private Parameters(SparseBooleanArray rendererDisabled, SparseArray<SelectionOverride> overrides) {
            this.rendererDisabled = rendererDisabled;
            this.overrides = overrides;
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabled.get(rendererIndex);
        }

        /**
         * The groups argument is ignored, so the renderer's override comes back for any groups
         * passed; ExoPlayer returns it only for the groups it was set with.
         */
        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            return overrides.get(rendererIndex);
        }

        public static final class Builder {
            private final SparseBooleanArray rendererDisabled = new SparseBooleanArray();
            private final SparseArray<SelectionOverride> overrides = new SparseArray<>();

            /**
             * The context is ignored here; ExoPlayer takes viewport and caption defaults from it.
             */
            public Builder(Context context) {
            }

            public Builder(Parameters from) {
                for (int i = 0; i < from.rendererDisabled.size(); i++)
                    rendererDisabled.put(from.rendererDisabled.keyAt(i), from.rendererDisabled.valueAt(i));
                for (int i = 0; i < from.overrides.size(); i++)
                    overrides.put(from.overrides.keyAt(i), from.overrides.valueAt(i));
            }

            public Builder clearSelectionOverrides(int rendererIndex) {
                overrides.remove(rendererIndex);
                return this;
            }

            public Builder setRendererDisabled(int rendererIndex, boolean disabled) {
                rendererDisabled.put(rendererIndex, disabled);
                return this;
            }

            public Builder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
                overrides.put(rendererIndex, override);
                return this;
            }

            public Parameters build() {
                return new Parameters(rendererDisabled.clone(), overrides.clone());
            }
        }
    }

    private Parameters parameters;

    public DefaultTrackSelector(Context context) {
        parameters = new Parameters.Builder(context).build();
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setParameters(Parameters.Builder builder) {
        this.parameters = builder.build();
    }

    public Parameters getParameters() {
        return parameters;
    }
}
