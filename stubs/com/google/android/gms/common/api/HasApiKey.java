// Stand-in for Google Play services' HasApiKey (com.google.android.gms.common.api): an API whose options type is O.
package com.google.android.gms.common.api;

public interface HasApiKey<O> {
}
