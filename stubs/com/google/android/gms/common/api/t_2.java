// Stand-in for Google Play services' Result (com.google.android.gms.common.api.Result) under its shrunk name.
package com.google.android.gms.common.api;

public interface t_2 {
    Status getStatus();
}
