/*
 * Declares an empty final class with no fields or methods.
 */
package cast.internal;

public final class CastPlaceholder {}
