package com.dorvobex.player.playercontrol

/**
 * A level that a gesture adjusts (brightness or volume): its lowest and highest values and where
 * it is now.
 */
data class AdjustInfo(val min: Float, val max: Float, val current: Float)
