// Stand-in for ExoPlayer's DefaultMediaSourceFactory: keeps the data source (request) factory and
// the view ads are shown over.
package com.google.android.exoplayer2.source;

import android.view.View;

public class DefaultMediaSourceFactory {
    private final Object dataSourceFactory;
    private View adViewProvider;

    public DefaultMediaSourceFactory(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultMediaSourceFactory setAdViewProvider(View adViewProvider) {
        this.adViewProvider = adViewProvider;
        return this;
    }

    public Object getDataSourceFactory() {
        return dataSourceFactory;
    }

    public View getAdViewProvider() {
        return adViewProvider;
    }
}
