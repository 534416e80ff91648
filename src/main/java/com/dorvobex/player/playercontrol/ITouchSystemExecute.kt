/*
 * Sets screen brightness and system volume from float values and reads back each setting's current
 * AdjustInfo.
 */
package com.dorvobex.player.playercontrol

interface ITouchSystemExecute {
    fun changeBrightnessImpl(brightness: Float)
    fun changeSystemVolumeImpl(volume: Float)
    fun getBrightnessInfo(): AdjustInfo
    fun getVolumeInfo(): AdjustInfo
}
