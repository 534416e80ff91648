// Stand-in for Google Play services' TaskUtil: setResultOrApiException completes a task with the result
// when the status is a success, else with an ApiException carrying the status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskUtil {

    public static <R> void setResultOrApiException(Status status, R result, tasks.TaskCompletionSource<R> completion) {
        if (status.isSuccess()) {
            completion.trySetResult(result);
        } else {
            completion.trySetException(new ApiException(status));
        }
    }
}
