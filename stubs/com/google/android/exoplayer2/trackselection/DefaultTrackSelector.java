// Stand-in for ExoPlayer's DefaultTrackSelector: holds the track selection parameters.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {

    public static final class Parameters {
        private Parameters() {
        }

        public static final class Builder {
            public Builder(Context context) {
            }

            public Parameters build() {
                return new Parameters();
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

    public Parameters getParameters() {
        return parameters;
    }
}
