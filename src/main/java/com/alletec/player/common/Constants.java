/*
 * Holds no members.
 */
package com.alletec.player.common;

public final class Constants {
}
