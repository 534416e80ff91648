/*
 * Declares an empty final utility class with no fields or methods.
 */
package com.alletec.player.utils;

public final class AppUtils {
}
