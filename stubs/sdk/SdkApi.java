// Stand-in for Google Play services' SDK-visibility marker annotation (under the package name sdk).
package sdk;

public @interface SdkApi {
}
