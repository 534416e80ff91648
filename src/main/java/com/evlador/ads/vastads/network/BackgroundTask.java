/*
 * Subclasses override doInBackground and, optionally, the two hooks. All instances share one
 * cached thread pool, so separate tasks run concurrently, not in submission order.
 */
package com.evlador.ads.vastads.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground on a worker thread, with onPreExecute before it and onPostExecute after it
 * on the main thread.
 */
public abstract class BackgroundTask<Params, Result> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onPreExecute() {
    }

    @SuppressWarnings("unchecked")
    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(final Params... params) {
        // This is posted even from the main thread, so onPreExecute runs after execute returns,
        // never inside it.
        mainHandler.post(() -> {
            onPreExecute();
            EXECUTOR.execute(() -> {
                // If this throws, the worker task ends and onPostExecute is never posted.
                final Result result = doInBackground(params);
                mainHandler.post(() -> onPostExecute(result));
            });
        });
    }
}
