// Stand-in for Google Play services' BaseImplementation and its ApiMethodImpl: one
// API call that runs with a connected client (run -> doExecute) and ends with a Result (setResult), a failed one
// being made from a Status by createFailedResult. A RemoteException while running fails it with status 8.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BaseImplementation {

    public static final int INTERNAL_ERROR = 8;

    public abstract static class ApiMethodImpl<R extends Result, A extends com.google.android.gms.common.api.Api.AnyClient> {

        private final com.google.android.gms.common.api.Api<?> api;
        private final GoogleApiClient apiClient;
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile R result;

        protected ApiMethodImpl(com.google.android.gms.common.api.Api<?> api, GoogleApiClient apiClient) {
            this.api = api;
            this.apiClient = apiClient;
        }

        public final com.google.android.gms.common.api.Api<?> getApi() {
            return api;
        }

        protected abstract void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException;

        public abstract R createFailedResult(Status status);

        public final void run(A client) {
            try {
                doExecute(client);
            } catch (RemoteException e) {
                setResult(createFailedResult(new Status(INTERNAL_ERROR, e.getLocalizedMessage())));
            }
        }

        /**
         * A second result is silently dropped here, whereas Play services throws
         * IllegalStateException when results were already set.
         */
        public final synchronized void setResult(R value) {
            if (result != null) {
                return;
            }
            result = value;
            done.countDown();
        }

        public final boolean isReady() {
            return result != null;
        }

        /**
         * On timeout or interrupt this returns a new failed result without storing it, so a later
         * setResult still lands; Play services records the failure on the call itself.
         */
        public final R await(long time, TimeUnit unit) {
            try {
                if (!done.await(time, unit)) {
                    return createFailedResult(new Status(15, "Timed out"));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return createFailedResult(new Status(14, "Interrupted"));
            }
            return result;
        }
    }
}
