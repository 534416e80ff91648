// Stand-in for the SDK's VisibleForTests marker annotation (package util).
package util;

public @interface VisibleForTests {
}
