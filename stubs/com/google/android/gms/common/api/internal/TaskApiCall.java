// Stand-in for Google Play services' TaskApiCall (com.google.android.gms.common.api.internal): a remote call and
// the method key it is filed under, made with builder().run(call).setMethodKey(key).build().
package com.google.android.gms.common.api.internal;

/**
 * Only holds the call and its method key, whereas Play services' TaskApiCall is abstract, runs
 * through doExecute and also carries features.
 */
public final class TaskApiCall {

    private final RemoteCall remoteCall;
    private final int methodKey;

    private TaskApiCall(RemoteCall remoteCall, int methodKey) {
        this.remoteCall = remoteCall;
        this.methodKey = methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public RemoteCall getRemoteCall() {
        return remoteCall;
    }

    public int getMethodKey() {
        return methodKey;
    }

    public static final class Builder {
        private RemoteCall remoteCall;
        private int methodKey;

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public TaskApiCall build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall(remoteCall, methodKey);
        }
    }
}
