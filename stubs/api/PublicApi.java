// Stand-in for Google Play services' public-API marker annotation (under the package name api).
package api;

public @interface PublicApi {
}
