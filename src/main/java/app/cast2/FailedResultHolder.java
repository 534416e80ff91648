/*
 * An API call base bound to CastApiProvider.API and a given client, whose fail method completes
 * the call with a failed result built from a fixed status.
 */
package app.cast2;

import com.google.android.gms.common.api.Status;

import cast.internal.CastApiProvider;

public abstract class FailedResultHolder<R extends com.google.android.gms.common.api.Result>
  extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, CastApiClient2> {

  public FailedResultHolder(com.google.android.gms.common.api.GoogleApiClient k) {
    super(CastApiProvider.API, k);
  }

  // Always fails with status code 2001, whatever the argument.
  public final void fail(int error) {
    setResult(createFailedResult(new Status(2001, null)));
  }
}
